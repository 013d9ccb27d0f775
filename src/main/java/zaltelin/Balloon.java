/*
 * Tracks the player balloon's position on the game canvas, moving it in 5-pixel steps inside
 * screen bounds and painting the canvas's shared balloon sprite there. Screen size is read once in
 * the constructor, before setInitialsballoon uses it. Each draw takes the sprite frame from the
 * caller.
 */
package zaltelin;

import norlelia.MenuCanvas;
import norlelia.MyGameCanvas;

import javax.microedition.lcdui.Graphics;

public class Balloon {

    MyGameCanvas gc;
    int ScreenH, ScreenW;
    public int balloon_x;
    public int balloon_y;
    private int frameno;

    public void setInitialsballoon() {
        frameno = 0;
        // Starts three quarters across, e.g. ScreenW 240 gives x 180, with the bottom edge sitting
        // addImg's height above the screen bottom.
        balloon_x = ScreenW - ScreenW / 4 ;
        balloon_y = ScreenH - (MenuCanvas.addImg.getHeight())-(MyGameCanvas.imgballoon.getHeight());
    }

    public Balloon(MyGameCanvas gameCanvas) {
        gc = gameCanvas;
        ScreenH = gc.getHeight();
        ScreenW = gc.getWidth();
        setInitialsballoon();

    }

    public void moveLeft() {
        if (balloon_x > 0) {
            balloon_x -= 5;
        }
    }

    public void moveRight() {
        // The right limit subtracts only a tenth of imgballoon's width, so a 200-pixel-wide image
        // stops x at ScreenW - 20.
        if (balloon_x < ScreenW - (MyGameCanvas.imgballoon.getWidth() / 10)) {
            balloon_x += 5;
        }
    }

    public void moveUp() {
        // Upward and downward limits are both shifted by AdsHeightDisplacement, letting the
        // balloon reach slightly into the addImg band at top and bottom.
        if (balloon_y >(MenuCanvas.addImg.getHeight())-MyGameCanvas.AdsHeightDisplacement) {
            balloon_y -= 5;
        }
    }

    public void moveDown() {
        if (balloon_y < (ScreenH - MenuCanvas.addImg.getHeight()+MyGameCanvas.AdsHeightDisplacement) - MyGameCanvas.imgballoon.getHeight()) {
            balloon_y += 5;
        }
    }

    public void drawballoons(Graphics g, int n) {
        frameno = n;
        // n must be a valid frame index for balloonsprite, or setFrame throws.
        gc.balloonsprite.setFrame(frameno);
        gc.balloonsprite.setPosition(balloon_x, balloon_y);
        gc.balloonsprite.paint(g);
    }
        }
