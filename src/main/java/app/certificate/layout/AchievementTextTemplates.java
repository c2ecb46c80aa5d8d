/*
 * Builds a fixed list of text placements over one certificate image, a short paragraph, a name
 * line and a longer paragraph, and publishes it through a static field.
 */
package app.certificate.layout;

import java.util.ArrayList;

import app.text.CertificateElement;

/**
 * Each construction replaces the static list, which is null until the first instance.
 */
public class AchievementTextTemplates {
  public static ArrayList<CertificateElement> templates;

  public AchievementTextTemplates() {
    templates = new ArrayList<>();
    // These values match TealTemplates entry for entry. A change here is not mirrored there.
    CertificateElement element1 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example example",
    "Montserrat-Regular.otf", 5, "#33B2A8", 40, 400, 340, 0, 145, 0, 0
      );
    CertificateElement element2 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "YOUR NAME HERE",
            "Montserrat-Regular.otf", 5, "#33B2A8", 30, 350, 430, 0, 180, 10, 0
    );
    CertificateElement element3 = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0, 0, 0, 0,
            "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
            "Montserrat-Regular.otf", 5, "#51475B", 80, 500, 490, 0, 95, 0, 0
    );
    // Index 0 and 1 hold the same element1 instance, so the list ends with four entries.
    templates.add(element1);
    // Because both indices point to one object, a change made through index 0 also shows at index
    // 1.
    templates.add(element1);
    // The name is at index 2 and the longer paragraph at index 3, while
    // CertificateTemplateNameOnly holds the same two values at 0 and 1.
    templates.add(element2);
    templates.add(element3);
  }
}
