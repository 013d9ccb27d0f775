/*
 * Replacement for MicroEmulator's Sprite, standing before its jar on the class path. The host's
 * collidesWith(Sprite, true) reads a frame's offset from the row count where the column count belongs, and
 * throws for any frame after the first of a sheet laid out across. Only the members that the game calls;
 * position and size come from the host's Layer.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    private Image image;
    private int frame;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
    }

    /**
     * An out-of-range frame is kept here, unlike MIDP, which throws IndexOutOfBoundsException.
     */
    public void setFrame(int frame) {
        this.frame = frame;
    }

    /*frames are laid out left to right, then top to bottom*/
    private int frameX() {
        return frame % (image.getWidth() / getWidth()) * getWidth();
    }

    private int frameY() {
        return frame / (image.getWidth() / getWidth()) * getHeight();
    }

    public void paint(Graphics g) {
        g.drawRegion(image, frameX(), frameY(), getWidth(), getHeight(), 0, getX(), getY(), Graphics.TOP | Graphics.LEFT);
    }

    /*true where the two current frames overlap, at pixel level only where opaque pixels of both do*/
    public boolean collidesWith(Sprite s, boolean pixelLevel) {
        int left = Math.max(getX(), s.getX()), top = Math.max(getY(), s.getY());
        int w = Math.min(getX() + getWidth(), s.getX() + s.getWidth()) - left;
        int h = Math.min(getY() + getHeight(), s.getY() + s.getHeight()) - top;
        if (w <= 0 || h <= 0) {
            return false;
        }
        if (!pixelLevel) {
            return true;
        }
        int[] mine = region(left - getX(), top - getY(), w, h);
        int[] theirs = s.region(left - s.getX(), top - s.getY(), w, h);
        for (int i = 0; i < mine.length; i++) {
            if ((mine[i] >>> 24) != 0 && (theirs[i] >>> 24) != 0) {
                return true;
            }
        }
        return false;
    }

    private int[] region(int px, int py, int w, int h) {
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, frameX() + px, frameY() + py, w, h);
        return rgb;
    }
}
