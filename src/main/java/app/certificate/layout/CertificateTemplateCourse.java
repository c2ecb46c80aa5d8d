/*
 * Builds one certificate layout as an ordered list of CertificateElement entries. The text entries
 * share one background image path, and the entries after them carry only an image path and three
 * floats. Each constructor call replaces the static certificateItems list, which is null until the
 * first call.
 */
package app.certificate.layout;

import app.text.CertificateElement;
import java.util.ArrayList;

public class CertificateTemplateCourse {
    public static ArrayList<CertificateElement> certificateItems;

    public CertificateTemplateCourse() {
        certificateItems = new ArrayList<>();

        // Text entries pass the background path, an empty second path and zero floats, then the
        // text, a font file, a hex color string and integers.
        CertificateElement A = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "THI CERTIFICATE IS PRESENTED TO", "Montserrat-Regular.otf", 5f, "#193C7B", 40, 400, 440, 0, 145, 0,0f);
        CertificateElement B = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "NAME HERE", "Montserrat-Regular.otf", 5f, "#DF4B1D", 30, 350, 480, 0, 150, 10,0f);
        CertificateElement D = new CertificateElement("customCertificate/certificate5/certificate5.png", "", 0f, 0f, 0f, 0f, "certificate text for the multiline example certificate text for the multiline example examplecertificate text for the multiline example certificatetext for the multiline example example", "Montserrat-Regular.otf", 5f, "#1E1818", 150, 580, 530, 0, 55, 0,0f);
        // Here certificate image path is set for each element.
        CertificateElement E = new CertificateElement("", "CertiCategory/courses/1/obj1.png", 15f, 340f, 0.55f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        // F and G differ only in their first float, 105f against 285f, and both use a smaller
        // third float than E.
        CertificateElement F = new CertificateElement("", "CertiCategory/courses/1/obj1.png", 105f, 640f, 0.30f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        CertificateElement G  = new CertificateElement("", "CertiCategory/courses/1/obj1.png", 285f, 640f, 0.30f, 0f, "", "", 0f, "", 0, 0, 0, 0, 0, 0,0f);
        // Add to arrayList certificateItems.
        certificateItems.add(A);

        certificateItems.add(A);
        certificateItems.add(B);
        certificateItems.add(D);
        certificateItems.add(E);
        certificateItems.add(F);
        certificateItems.add(G);

    }
}
