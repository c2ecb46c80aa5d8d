/*
 * Builds a text-only layout of three entries with the same font and background path and no image
 * entries. They are published through a static list that each construction replaces.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class CompanyCyanTemplates {
  public static ArrayList<CertificateElement> templates;

  public CompanyCyanTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
      "THIS CERTIFICATE IS PROUDLY PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#FFFFFF", 40, 400, 140, 0, 145, 0, 0
    );
    // The only entry here with 10 in the second-to-last slot.
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "COMPANY NAME HERE",
            "Montserrat-Regular.otf", 5, "#FFFFFF", 70, 350, 480, 0, 10, 10, 0
    );
    // Its color string differs from the one shared by element1 and element2.
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example example",
            "Montserrat-Regular.otf", 5, "#0FCBFF", 80, 330, 570, 0, 5, 0, 0
    );
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
  }
}
