/*
 * Builds one fixed layout of three Montserrat text entries and one image from company/2, all from
 * literal values. They are kept in a static list that is null until construction and replaced each
 * time.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class NavyTemplates {
  public static ArrayList<CertificateElement> templates;
  public NavyTemplates() {
    templates = new ArrayList<>();
    // element1 and element2 share one color string; element3 uses another.
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "THI CERTIFICATE IS PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#193C7B", 40, 400, 440, 0, 145, 0, 0
    );
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "NAME HERE",
            "Montserrat-Regular.otf", 5, "#193C7B", 30, 350, 480, 0, 150, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#1E1818", 80, 500, 540, 0, 95, 0, 0
    );
    // The only image entry: its first string is empty, all arguments after the sixth are empty or
    // zero, and 0.55f is its third number.
    CertificateElement object1 = new CertificateElement(
            "",
            "CertiCategory/company/2/obj1.png",
            115,
            340,
            0.55f,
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
    // Appended in this order, so the image is the last element.
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
    templates.add(object1);
  }
}
