/*
 * Builds a layout of three text entries that share one background image path, followed by three
 * image-only entries. They are stored in the static certificateItems list, which every constructor
 * call replaces and which is null before the first call.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateSport {
    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateSport() {
        certificateItems = new ArrayList<>();

        // All three text entries use the same font and the 5f value after it. They vary only in
        // text, hex color and integer values.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "THI CERTIFICATE IS PRESENTED TO", "Montserrat-Regular.otf", 5f, "#FFFFFF", 40, 400, 400, 0, 145, 0,0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "NAME HERE", "Montserrat-Regular.otf", 5f, "#686869", 30, 350, 490, 0, 160, 10,0f);
        CertificateElement C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example", "Montserrat-Regular.otf", 5f, "#C8C6C3", 80, 500, 540, 0, 95, 0,0f);
        // Here certificate image path is set for each element.
        CertificateElement D = new CertificateElement("", "CertiCategory/sport/3/obj1.png", 180f, 400f, 0.6f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        // D, E and F share the 0.6f third float and take their images from sport/3 as obj1, obj2
        // and obj3, with first floats 180f, 80f and 60f.
        CertificateElement E = new CertificateElement("", "CertiCategory/sport/3/obj2.png", 80f, 300f, 0.6f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        CertificateElement F = new CertificateElement("", "CertiCategory/sport/3/obj3.png", 60f, 230f, 0.6f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        // Add to arrayList certificateItems.

        certificateItems.add(A);
        certificateItems.add(A);
        certificateItems.add(B);
        certificateItems.add(C);
        certificateItems.add(D);
        certificateItems.add(E);
        certificateItems.add(F);



    }
}
