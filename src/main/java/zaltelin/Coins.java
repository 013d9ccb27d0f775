/*
 * Models one coin that falls from above the top banner, is caught by the balloon for points and is
 * then dropped back to a random start. startTimer starts a private Timer that moves the coin every
 * 50 ms after a 100 ms delay. Meanwhile drawCoin places the sprite, paints it and checks for a
 * catch on the painting thread. coinsetinitials and moveCoin are synchronized on the coin because
 * both threads reset its position. The image is scaled to 0.125 of the screen width and 0.09375 of
 * its height, which is 30x30 on a 240x320 screen.
 */
package zaltelin;

import norlelia.LoadingCanvas;
import norlelia.MenuCanvas;
import norlelia.MyGameCanvas;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/*one falling coin, the balloon catches it for 10 points*/
public class Coins {

    Timer timer;
    MyGameCanvas gc;
    int ScreenH;
    int ScreenW;
    public int coin_x;
    public int coin_y;
    public Image imgCoin;
    public Sprite coinSprite;

    public Coins(MyGameCanvas gameCanvas) {
        gc = gameCanvas;
        ScreenW = gc.getWidth();
        ScreenH = gc.getHeight();
        try {
            imgCoin = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/coin.png"), (int) (ScreenW * 0.125), (int) (ScreenH * 0.09375));

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        coinSprite = new Sprite(imgCoin);
        coinsetinitials();
    }

    /*puts the coin at a random place above the top banner*/
    public synchronized void coinsetinitials() {
        coin_x = MyGameCanvas.random(0, ScreenW - imgCoin.getWidth());
        // The start height runs from one screen height above the top down to the top banner's
        // height, so most coins begin off screen and appear at staggered times.
        coin_y = MyGameCanvas.random(-ScreenH, MenuCanvas.addImg.getHeight());
    }

    public void drawCoin(Graphics g) {
        coinSprite.setPosition(coin_x, coin_y);
        coinSprite.paint(g);
        if (gc.balloonsprite.collidesWith(coinSprite, true)) {
            MyGameCanvas.score += 10;
            coinsetinitials();
        }
    }

    /*moves the coin down, faster while the man is lifted, and back on top once it left the screen*/
    public synchronized void moveCoin() {
        // Once the coin's top reaches the bottom edge it is reset instead of moved on that tick.
        if (coin_y >= ScreenH) {
            coinsetinitials();
        } else if (gc.boolcollide) {
            coin_y = coin_y + 5;
        } else {
            coin_y = coin_y + 1;
        }
    }

    public void startTimer() {
        // The null check stops repeated calls from starting a second timer, which would make the
        // coin move twice per period.
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    moveCoin();
                }
            }, 100L, 50L);
        }
    }
}
