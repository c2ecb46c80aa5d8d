/*
 * Builds a text-only layout of three entries that share one font and background path, with no
 * image entries. They are published through a static list that each construction replaces.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class CompanyTemplates {
  public static ArrayList<CertificateElement> templates;

  public CompanyTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
      "THIS CERTIFICATE IS PROUDLY PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#99593D", 40, 400, 540, 0, 145, 0, 0
    );
    // Differs from element1 in text, color and numbers, and is the only entry here with a nonzero
    // second-to-last value, 10.
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "COMPANY NAME HERE",
            "Montserrat-Regular.otf", 5, "#C59531", 30, 350, 90, 0, 180, 10, 0
    );
    // Holds the longest sample text in these layouts, paired with larger numbers (130, 670, 630)
    // than the 80, 500, 540 used by other body-text entries.
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example examplecertificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#99593D", 130, 670, 630, 0, 5, 0, 0
    );
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
  }
}
