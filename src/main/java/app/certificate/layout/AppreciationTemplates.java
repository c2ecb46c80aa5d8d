/*
 * Builds one fixed layout of three text entries that share a font and background path, followed by
 * a single image from appreciations/4. The entries are stored in a static list that each
 * construction replaces.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class AppreciationTemplates {
  public static ArrayList<CertificateElement> templates;

  public AppreciationTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "THI CERTIFICATE IS PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#C8C6C3", 40, 400, 440, 0, 145, 0, 0
    );
    // Differs from element1 in text, color and several numbers, and is the only entry here with a
    // nonzero second-to-last value (10).
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "NAME HERE",
            "Montserrat-Regular.otf", 5, "#686869", 30, 350, 480, 0, 150, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#C8C6C3", 80, 500, 540, 0, 95, 0, 0
    );
    CertificateElement object1 = new CertificateElement(
            "",
            "CertiCategory/appreciations/4/obj1.png",
            170,
            100,
            0.7f,
            0,
            "",
            "",
            0,
            "",
            0,
            0,
            0,
            0,
            0,
            0,
            0
    );
    // Entries are appended in this order, so the image entry ends up last.
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
    templates.add(object1);
  }
}
