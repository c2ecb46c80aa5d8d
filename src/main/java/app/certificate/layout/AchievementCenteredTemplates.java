/*
 * Builds a fixed list of two text placements over the same certificate image and publishes it
 * through a static field.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

/**
 * Two text entries, each added once, so indices 0 and 1 hold different elements. Each construction
 * replaces the static list.
 */
public class AchievementCenteredTemplates {
  /**
   * Null until the first instance is built; readers see whichever list the latest constructor
   * made.
   */
  public static ArrayList<CertificateElement> templates;

  public AchievementCenteredTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
      "YOUR NAME HERE",
      "Montserrat-Regular.otf", 5, "#E9AE50", 70, 370, 470, 0, 210, 10, 0
    );
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#FFFCBF", 80, 500, 550, 0, 100, 0, 0
    );
    // The name text sits at index 0 and the long paragraph at index 1.
    templates.add(element1);
    templates.add(element2);
  }
}
