/*
 * Builds a fixed list of white text placements over the same certificate image, a presentation
 * line, a name and a long paragraph, and exposes it through a static list.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

/**
 * Holds the same three white text elements with the same values as the white-heading template.
 * Changing one class does not change the other.
 */
public class CertificateTemplateCompanyWithObject {

    /**
     * Null until the first instance is built.
     */
    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateCompanyWithObject() {

        // Each construction replaces the static list, so the last instance built decides its
        // contents.
        certificateItems = new ArrayList<>();

        // Apart from the text, A, B and C differ only in the numbers after the colour. The image
        // path, the empty second string, the four leading zero floats and the font are the same in
        // all three.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "This Certificate Presented To : ", "Montserrat-Regular.otf", 5f, "#FFFFFF",
                40, 400, 290, 0, 130, 0,0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "YOUR NAME HERE", "Montserrat-Regular.otf", 5f, "#FFFFFF", 30, 350, 360, 0, 150, 10, 0f);
        // The paragraph joins three copies of the sample text at compile time, each copy after the
        // first starting with a space.
        CertificateElement C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example" +
                " certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example" +
                " certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example",
                "Montserrat-Regular.otf", 5f, "#FFFFFF", 320, 550, 410, 0, 65, 0, 0f);


        // A goes in twice, so indices 0 and 1 are one object and an edit through either shows at
        // both. B is at 2, C is at 3, and the size is 4.
        certificateItems.add(A);
        certificateItems.add(A);
        certificateItems.add(B);
        certificateItems.add(C);

    }

}
