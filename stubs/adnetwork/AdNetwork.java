/*
 * Stand-in for the ad network that serves the game's banners and full-screen ad, not the real service.
 * With the setting ads.url (a system property) it answers each request with a blank image of the asked
 * size and that link; without it, it answers that no ad could be had.
 */
package adnetwork;

import java.util.Vector;

import javax.microedition.lcdui.Image;

public class AdNetwork {

    public static final int NO_AD = 1;

    public static void requestAd(AdListener listener, int width, int height) {
        String url = System.getProperty("ads.url");
        if (url == null) {
            listener.adsReceivedError(NO_AD);
            return;
        }
        Vector ad = new Vector();
        ad.addElement(Image.createImage(width, height));
        ad.addElement(url);
        listener.adsReceived(ad);
    }
}
