/*
 * Builds a layout of text entries that share one background image path, plus one image-only entry,
 * all collected in the static certificateItems list. Each construction replaces that list, so it
 * is null until the constructor has run once.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateGraduation {

    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateGraduation() {

        certificateItems = new ArrayList<>();

        // A and B pass 50f and 100f after the font file, where C, E, F and G pass 5f. B also
        // passes 10 as its sixth integer.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "Graduation Celebration", "Montserrat-Regular.otf", 50f, "#BF8A34", 100, 550, 380, 0, 80, 0, 0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "NAME HERE", "Montserrat-Regular.otf", 100f, "#BF8A34", 150, 350, 460, 0, 170, 10, 0f);
        CertificateElement C = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "Please join us : ", "Montserrat-Regular.otf", 5f, "#BF8A34", 30, 180, 680, 0, 255, 0, 0f);
        // Here certificate image path is set for each element.
        CertificateElement D = new CertificateElement("", "CertiCategory/school/1/obj1.png", 175f, 90f, 0.35f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0, 0f);
        // E, F and G share every argument except the text and the third integer, which steps 720,
        // 780, 840.
        CertificateElement E = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "Time", "Montserrat-Regular.otf", 5f, "#BF8A34", 80, 180, 720, 0, 240, 0, 0f);
        CertificateElement F = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "Address", "Montserrat-Regular.otf", 5f, "#BF8A34", 80, 180, 780, 0, 240, 0, 0f);
        CertificateElement G = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "Sweet words", "Montserrat-Regular.otf", 5f, "#BF8A34", 80, 180, 840, 0, 240, 0, 0f);

        // Add to arrayList certificateItems.
        certificateItems.add(A);

        certificateItems.add(A);
        certificateItems.add(B);
        certificateItems.add(C);
        certificateItems.add(D);
        certificateItems.add(E);
        certificateItems.add(F);
        certificateItems.add(G);


    }

}
