/*
 * Builds one fixed layout as a list of CertificateElement entries: one text entry on a background
 * path, then five image entries from the achivment/5 asset folder, all from literal values. The
 * list is published through a static field that each construction replaces.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

public class AchievementTemplates {
  /**
   * Static and reassigned by the constructor, so it is null until the first instance is made, and
   * each later instance replaces the list for all readers.
   */
  public static ArrayList<CertificateElement> templates;

  public AchievementTemplates() {
    templates = new ArrayList<>();
    CertificateElement object1 = new CertificateElement(
      "customCertificate/certificate5/certificate5.png",
      "",
      0,
      0,
      0,
      0,
      "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
      "Montserrat-Regular.otf",
      5,
      "#C8C6C3",
      80,
      500,
      440,
      0,
      95,
      0,
      0
    );
    // Image entries leave the first string empty and pass empty or zero for all arguments after
    // the sixth; only the asset path and the numbers right after it vary.
    CertificateElement object2 = new CertificateElement(
      "",
      "CertiCategory/achivment/5/obj1.png",
      170,
      215,
      0.45f,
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
    CertificateElement object3 = new CertificateElement(
      "",
      "CertiCategory/achivment/5/obj2.png",
      200,
      320,
      0.45f,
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
    CertificateElement object4 = new CertificateElement(
      "",
      "CertiCategory/achivment/5/obj3.png",
      100,
      290,
      0.45f,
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
    // Same asset as object4, differing only in the first number: 350 instead of 100.
    CertificateElement object5 = new CertificateElement(
      "",
      "CertiCategory/achivment/5/obj3.png",
      350,
      290,
      0.45f,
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
    CertificateElement object6 = new CertificateElement(
      "",
      "CertiCategory/achivment/5/obj4.png",
      40,
      360,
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

    templates.add(object1);
    templates.add(object1);
    templates.add(object2);
    templates.add(object3);
    templates.add(object4);
    templates.add(object5);
    templates.add(object6);
  }
}
