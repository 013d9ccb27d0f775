/*
 * Shows a dark Loading screen while a thread, started each time the canvas becomes visible, loads
 * the shared background and the default banner and then switches to the menu. Both menu banner
 * slots start as that same image, which ad answers can later replace. scaleImage resizes by
 * nearest-neighbour sampling, and Coins uses it for its art.
 */
package norlelia;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*the first screen, it loads the images the other screens share and then shows the menu*/
public class LoadingCanvas extends Canvas implements Runnable {

    public static Image back;
    Midlet AppMidlet;

    LoadingCanvas(Midlet m_MIDLET) {
        setFullScreenMode(true);
        AppMidlet = m_MIDLET;
    }

    protected void showNotify() {
        new Thread(this).start();
    }

    public void run() {
        try {
            back = Image.createImage("/res/item/decorator/back.png");
            MenuCanvas.addImg = Image.createImage("/res/item/decorator/banner.png");//the default ad banner
            MenuCanvas.addImg1 = MenuCanvas.addImg;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        AppMidlet.StartMenuScreen();
    }

    protected void paint(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /*returns the image scaled to exactly width x height, keeping its transparency*/
    public static Image scaleImage(Image src, int width, int height) {
        int srcW = src.getWidth(), srcH = src.getHeight();
        int[] srcRGB = new int[srcW * srcH];
        src.getRGB(srcRGB, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel takes the source pixel at the proportional position, rounded
                // down. Scaling a source 16 wide to 30 wide maps x 29 to 29*16/30 = 15, the last
                // source column.
                rgb[y * width + x] = srcRGB[(y * srcH / height) * srcW + x * srcW / width];
            }
        }
        // Because alpha is kept, the pixel-level collision test in Sprite, which checks each
        // pixel's top byte, still sees transparent pixels as empty.
        return Image.createRGBImage(rgb, width, height, true);
    }
}
