/*
 * Builds a text-only layout of three entries on one background path, kept in a static list that
 * each construction replaces.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class ProudPresentationTemplates {
  public static ArrayList<CertificateElement> templates;

  public ProudPresentationTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
           "PROUDLY PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#51475B", 40, 400, 400, 0, 145, 0, 0
    );
    // The only entry here with a different font file, Adlery-Pro-Blockletter-trial.ttf, and with
    // 50 rather than 5 in the number that follows the font.
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "YOUR NAME HERE",
            "Adlery-Pro-Blockletter-trial.ttf", 50, "#51475B", 60, 350, 470, 0, 180, 10, 0
    );
    // Shares element1's font and color string but has longer text and larger numbers.
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#51475B", 80, 500, 530, 0, 95, 0, 0
    );
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
  }
}
