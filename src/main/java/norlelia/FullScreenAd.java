/*
 * Shows one full-screen ad with a Close bar across it and handles its input. LoadImages records
 * the screen width, places the bar at two thirds of the height and asks AdNetwork for an ad of the
 * screen's size. The answer arrives through the AdListener callbacks, which fill the shared image
 * and link. A tap on the bar or either soft key clears the image and hands control back to the
 * game screen, while a tap elsewhere asks the platform to open the link.
 */
package norlelia;

import adnetwork.AdListener;
import adnetwork.AdNetwork;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*the full-screen ad shown at a level change; a tap opens its link, a soft key or Close goes back to the game*/
public class FullScreenAd implements AdListener {

    public static Image addImg;
    String addURL;
    Midlet AppMidlet;
    int ScreenW, CloseY, CloseH = 30;

    public FullScreenAd(Midlet m_MIDLET) {
        AppMidlet = m_MIDLET;
    }

    public void LoadImages(int width, int height) {
        ScreenW = width;
        // On a 320-pixel-high screen the bar starts at y 213, because 320*2/3 rounds down to 213,
        // and with a height of 30 it covers y 213 to 242.
        CloseY = height * 2 / 3;
        AdNetwork.requestAd(this, width, height);
    }

    public void adsReceived(Vector vector) {
        addImg = (Image) vector.elementAt(0);
        addURL = (String) vector.elementAt(1);
    }

    public void adsReceivedError(int i) {
        addImg = null;
    }

    public void DrawFullScreenAd(Graphics g) {
        g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        g.setColor(246, 234, 46);
        g.fillRect(0, CloseY, ScreenW, CloseH);
        g.setColor(0, 0, 0);
        g.drawString("Close", ScreenW / 2, CloseY + 5, Graphics.TOP | Graphics.HCENTER);
    }

    /*the ad is used up, the game goes on*/
    void close() {
        addImg = null;
        MyGameCanvas.CurrentScreen = MyGameCanvas.GScreen;
        MyGameCanvas.boolgamebegin = true;
    }

    public void keyPressed(int key) {
        if (key == -6 || key == -7) {
            close();
        }
    }

    public void pointerReleased(int x, int y) {
        // The bottom edge is exclusive, so a tap at CloseY+CloseH already opens the link.
        if (y >= CloseY && y < CloseY + CloseH) {
            close();
        } else {
            try {
                AppMidlet.platformRequest(addURL);
            } catch (Exception ee) {
            }
        }
    }
}
