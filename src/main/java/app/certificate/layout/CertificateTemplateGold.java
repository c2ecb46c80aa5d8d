/*
 * Builds a three-entry text layout in the static certificateItems list, and each constructor call
 * replaces that list with a fresh one. All three entries share one background image path and give
 * their text color as hex strings.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateGold {

    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateGold(){

        certificateItems = new ArrayList<>();

        CertificateElement gold_A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#33B2A8", 40, 400, 340, 0, 145, 0,0f);
        // gold_B alone uses the Aspire font file and passes 10 as its sixth integer, where the
        // other two pass 0.
        CertificateElement gold_B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "YOUR NAME HERE", "Aspire-DemiBold.ttf", 5f, "#BF8A34", 30, 350, 450, 0, 180, 10,0f);
        CertificateElement gold_C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#BF8A34", 80, 500, 490, 0, 95, 0,0f);


        // The ArrayList keeps insertion order, so index 0 is gold_A.
        certificateItems.add(gold_A);
        certificateItems.add(gold_B);
        certificateItems.add(gold_C);

    }

}
