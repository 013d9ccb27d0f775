package norlelia;

import adnetwork.AdNetwork;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet {

    MenuCanvas menuCanvas;
    MyGameCanvas gameCanvas;

    protected void startApp() {
        // It must exist before LoadingCanvas calls StartMenuScreen.
        menuCanvas = new MenuCanvas(this);
        Display.getDisplay(this).setCurrent(new LoadingCanvas(this));
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        Display.getDisplay(this).setCurrent(menuCanvas);
    }

    /*the game canvas is made once and asks the ad network for its banners, a new round resets it*/
    public void StartGameScreen() {
        if (gameCanvas == null) {
            gameCanvas = new MyGameCanvas(this);
            // The banners are asked for at the default banner's size, so LoadingCanvas must have
            // loaded it.
            AdNetwork.requestAd(gameCanvas, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight());
        } else {
            gameCanvas.setInitials();
        }
        Display.getDisplay(this).setCurrent(gameCanvas);
    }
}
