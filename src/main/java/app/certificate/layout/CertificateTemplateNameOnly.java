/*
 * Builds a two-entry list of text placements over one certificate image, a name line and a
 * paragraph in different colours, and publishes it through a static field.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

/**
 * Holds the same values as the second and third entries of AchievementTextTemplates, without the first
 * one. Each is added once, so there are two entries.
 */
public class CertificateTemplateNameOnly {
  /**
   * Null until the first instance is built, and replaced by each later one.
   */
  public static ArrayList<CertificateElement> certificateItems;

  public CertificateTemplateNameOnly() {
    certificateItems = new ArrayList<>();
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "YOUR NAME HERE",
            "Montserrat-Regular.otf", 5, "#33B2A8", 30, 350, 430, 0, 180, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#51475B", 80, 500, 490, 0, 95, 0, 0
    );
    // The order of the adds sets the indices: the name is at 0 and the paragraph at 1.
    certificateItems.add(element2);
    certificateItems.add(element3);
  }
}
