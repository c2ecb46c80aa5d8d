/*
 * Builds a layout of three text entries that all use white text, hex #FFFFFF, over one shared
 * background image path. They are kept in the static certificateItems list, which each constructor
 * call replaces.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateWhiteHeading {
    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateWhiteHeading() {
        certificateItems = new ArrayList<>();

        // Only B passes 10 as its sixth integer, while A and C pass 0. All three pass 5f after the
        // font file.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "This Certificate Presented To : ", "Montserrat-Regular.otf", 5f, "#FFFFFF",
                40, 400, 290, 0, 130, 0,0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "YOUR NAME HERE", "Montserrat-Regular.otf", 5f, "#FFFFFF", 30, 350, 360, 0, 150, 10,0f);
        // C's text joins three copies of one sentence with +, and each later copy starts with a
        // space. C also takes the largest first integer in this file, 320.
        CertificateElement C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example" +
                " certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example" +
                " certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#FFFFFF", 320, 550, 410, 0, 65, 0,0f);

        certificateItems.add(A);
        certificateItems.add(A);
        certificateItems.add(B);
        certificateItems.add(C);


    }
}
