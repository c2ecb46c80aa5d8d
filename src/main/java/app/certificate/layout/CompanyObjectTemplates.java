/*
 * Builds one fixed layout of three text entries and two images from company/1, all from literal
 * values. They are stored in a static list that is null before the first construction and replaced
 * by each later one.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class CompanyObjectTemplates {
  public static ArrayList<CertificateElement> templates;

  public CompanyObjectTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "THI CERTIFICATE IS PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#C8C6C3", 40, 400, 440, 0, 145, 0, 0
    );
    // Matches element2 in AppreciationTemplates value for value, except for its color string.
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "NAME HERE",
            "Montserrat-Regular.otf", 5, "#B18317", 30, 350, 480, 0, 150, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#C8C6C3", 80, 500, 540, 0, 95, 0, 0
    );
    CertificateElement object1 = new CertificateElement(
            "",
            "CertiCategory/company/1/obj1.png",
            160,
            120,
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
    // Second image entry; compared with object1 it uses obj2.png and different numbers, including
    // 0.5f in place of 0.7f.
    CertificateElement object2 = new CertificateElement(
            "",
            "CertiCategory/company/1/obj2.png",
            200,
            450,
            0.5f,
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
    // Entries are appended in this order, so the two images occupy the last two positions.
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
    templates.add(object1);
    templates.add(object2);
  }
}
