/*
 * Paints the menu at the fixed 240x320 design size, with banners at the top and bottom edges and a
 * centred Play box. It starts a round through the MIDlet on the fire key or on a tap inside that
 * box. The static banner images and links are shared: the loader sets the defaults, and the game's
 * ad answers replace them.
 */
package norlelia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*the menu: the top and bottom ad banners and the Play item*/
public class MenuCanvas extends Canvas {

    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    Midlet AppMidlet;
    int ScreenH = Constants.CANVAS_HEIGHT, ScreenW = Constants.CANVAS_WIDTH;
    int PlayW = 100, PlayH = 30;

    MenuCanvas(Midlet m_MIDLET) {
        setFullScreenMode(true);
        AppMidlet = m_MIDLET;
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.drawImage(addImg, 0, 0, Graphics.TOP | Graphics.LEFT);
        // The lower banner's top is set so that its bottom edge meets the screen's bottom,
        // whatever its height.
        g.drawImage(addImg1, 0, ScreenH - addImg1.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.setColor(246, 234, 46);
        g.fillRect((ScreenW - PlayW) / 2, (ScreenH - PlayH) / 2, PlayW, PlayH);
        g.setColor(0, 0, 0);
        g.drawString("Play", ScreenW / 2, ScreenH / 2 - g.getFont().getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /*the fire key starts the game*/
    protected void keyPressed(int key) {
        if (key == -5) {
            AppMidlet.StartGameScreen();
        }
    }

    /*a tap on Play starts the game*/
    protected void pointerPressed(int x, int y) {
        // The comparisons are strict, so for the 100x30 box centred at (120,160) x runs from 71 to
        // 169 and y from 146 to 174. Taps on the box's outer edge don't count.
        if (Math.abs(x - ScreenW / 2) < PlayW / 2 && Math.abs(y - ScreenH / 2) < PlayH / 2) {
            AppMidlet.StartGameScreen();
        }
    }
}
