/*
 * Places a scaled balloon image at one of four preset slots and lets it drift down the screen.
 * Touching the player's sprite lowers gc.framenum and pushes this balloon off the left edge. The
 * slot index is copied from gc.st on each draw, so the move methods act on the slot drawn last.
 * Once the balloon passes the screen bottom, setcoordinate builds fresh slots. startTimer
 * schedules PowerBalloonAnimation every 50 ms after a 100 ms delay.
 */
package zaltelin;

import norlelia.LoadingCanvas;
import norlelia.MenuCanvas;
import norlelia.MyGameCanvas;

import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class PowerBalloon {

    Timer timer;
    int[] balloon_x = new int[4];
    int[] balloon_y = new int[4];
    MyGameCanvas gc;
    int ScreenH;
    int random_x = 0;
    int random_y = 0;
    int st = 0;
    int random_x1 = 0;
    int random_y1 = 0;
    int ScreenW;
    public Image imgPowerBalloon;
    public Sprite balloonPowerSprite;
    public boolean boolmoveslow = true;

    public PowerBalloon(MyGameCanvas gameCanvas) {
        gc = gameCanvas;
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        try {
            // Scaled to an eighth of the width and 5/32 of the height, e.g. 240x320 gives 30x50.
            imgPowerBalloon = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/balloon1.png"), (int) (ScreenW * 0.125), (int) (ScreenH * 0.15625));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        balloonPowerSprite = new Sprite(imgPowerBalloon);
        pballoonsetinitials();
    }

    public void pballoonsetinitials() {
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        balloon_x = new int[4];
        balloon_y = new int[4];
        random_x = 0;
        random_y = 0;
        st = 0;
        random_x1 = 0;
        random_y1 = 0;
        boolmoveslow = true;
        setcoordinate();
    }

    public void DrawPowerballoon(Graphics g) {
        // gc.st must be 0 to 3, or the array reads throw.
        st = gc.st;
        balloonPowerSprite.setPosition(balloon_x[st], balloon_y[st]);
        balloonPowerSprite.paint(g);
        collisionPowerBalloon();
    }

    public void collisionPowerBalloon() {
        // Pixel-level collision, so transparent pixels do not count.
        if (gc.balloonsprite.collidesWith(balloonPowerSprite, true)) {
            if (gc.framenum > 0) {
                gc.framenum--;

            }
            // Only x moves away. The slot keeps falling until y passes ScreenH, and then
            // setcoordinate repositions it.
            balloon_x[st] = -50;

        }
    }

    /**
     * For W 240, H 320, startX 40 and startY -100, slots 0 and 1 get x 40 and 100 and y -100 and
     * 60.
     */
    public void balloonArray(int startX, int startY, int randomX, int randomY) {
        for (int i = 0; i < 2; i++) {
            balloon_x[i] = startX;
            startX += ScreenW / 4;
        }
        for (int i = 2; i < 4; i++) {
            balloon_x[i] = randomX;
            randomX += ScreenW / 4;
        }
        for (int j = 0; j < 2; j++) {
            balloon_y[j] = startY;
            startY += ScreenH / 2;
        }
        for (int j = 2; j < 4; j++) {
            balloon_y[j] = randomY;
            randomY += ScreenH / 2;
        }
    }

    public void setcoordinate() {
        
        random_x = MyGameCanvas.random(0, ScreenW / 3);
        // The y range starts at -ScreenH, so slots may begin above the visible screen.
        random_y = MyGameCanvas.random(-ScreenH, MenuCanvas.addImg.getHeight());
        random_x1 = MyGameCanvas.random(ScreenW / 2, ScreenW - ((ScreenW / 4)+imgPowerBalloon.getWidth()));
        random_y1 = MyGameCanvas.random(-ScreenH, MenuCanvas.addImg.getHeight());
        balloonArray(random_x, random_y, random_x1, random_y1);
    }

    public void movePowerBalloon() {
        if (boolmoveslow) {
            if (balloon_y[st] < ScreenH) {
                balloon_y[st] = balloon_y[st] + 1;
            } else {
                setcoordinate();

            }
        }
    }

    public void movePowerBalloonFast() {
        // While gc.boolcollide holds, boolmoveslow is cleared, so movePowerBalloon stops adding
        // its 1-pixel steps.
        if (gc.boolcollide) {
            boolmoveslow = false;
            if (balloon_y[st] < ScreenH) {
                balloon_y[st] = balloon_y[st] + 5;

            } else {
                setcoordinate();
            }
        } else {
            boolmoveslow = true;
        }
    }

    public void startTimer() {
        // The guard keeps repeated calls from creating a second Timer.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new PowerBalloonAnimation(this), 100L, 50L);
        }
    }
}
