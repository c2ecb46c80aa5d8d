/*
 * Builds one fixed layout of three text entries plus one image from achivment/4, all from literal
 * values. They go into a static list that is null before the first construction and replaced by
 * each one after.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class PresentedTemplates {
  public static ArrayList<CertificateElement> templates;

  public PresentedTemplates() {
    templates = new ArrayList<>();
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
      "THI CERTIFICATE IS PRESENTED TO",
      "Montserrat-Regular.otf", 5, "#C8C6C3", 40, 400, 440, 0, 145, 0, 0
    );
    // Matches element2 in AppreciationTemplates and AwardTemplates value for value.
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "NAME HERE",
            "Montserrat-Regular.otf", 5, "#686869", 30, 350, 480, 0, 150, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#C8C6C3", 80, 500, 540, 0, 95, 0, 0
    );
    // The image entry: its numbers 210, 440 and 0.4f follow the asset path, and all arguments
    // after the sixth are empty or zero.
    CertificateElement object1 = new CertificateElement(
            "",
            "CertiCategory/achivment/4/obj1.png",
            210,
            440,
            0.4f,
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
    // Entries are appended in this order, leaving the image in the last position.
    templates.add(element1);
    templates.add(element1);
    templates.add(element2);
    templates.add(element3);
    templates.add(object1);
  }
}
