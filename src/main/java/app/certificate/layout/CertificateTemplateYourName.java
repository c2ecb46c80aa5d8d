/*
 * Builds a two-entry text layout in the static certificateItems list, which each constructor call
 * replaces. The entries are a name line in the Aspire font and a paragraph, both on one shared
 * background image path and one hex color.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateYourName {

    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateYourName() {

        certificateItems = new ArrayList<>();

        // The arguments match CertificateTemplateMultilineName except the third integers, 500 and
        // 520 here against 530 and 550 there.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "YOUR NAME HERE", "Aspire-DemiBold.ttf", 5f, "#51475B",
                30, 350, 500, 0, 160, 10, 0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#51475B", 80, 500, 520, 0, 95, 0, 0f);


        certificateItems.add(A);
        certificateItems.add(B);

    }

}
