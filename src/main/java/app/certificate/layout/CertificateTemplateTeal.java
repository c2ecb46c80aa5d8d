/*
 * Builds a three-entry text layout in the static certificateItems list and replaces that list on
 * each constructor call. The entries share one background image path and differ in text, font
 * file, hex color and integer values.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateTeal {

    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateTeal(){

        certificateItems = new ArrayList<>();

        // teal_A repeats the exact arguments of gold_A in CertificateTemplateGold, so a change
        // meant for both must be made in both files.
        CertificateElement teal_A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#33B2A8", 40, 400, 340, 0, 145, 0,0f);
        CertificateElement teal_B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "YOUR NAME HERE", "Aspire-DemiBold.ttf", 5f, "#08567C", 30, 350, 430, 0, 160, 10,0f);
        // teal_C carries the longest text of the three and the largest first integer, 180.
        CertificateElement teal_C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example examplecertificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#337292", 180, 290, 490, 0, 195, 0,0f);


        certificateItems.add(teal_A);
        certificateItems.add(teal_B);
        certificateItems.add(teal_C);

    }

}
