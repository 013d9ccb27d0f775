package norlelia;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/*runs the real Midlet once in MicroEmulator's headless runner, for all the tests*/
class Emulator {

    static Midlet midlet;

    static synchronized Midlet midlet() {
        if (midlet == null) {
            // 240 by 320 matches the game's design size; the system class loader lets the tests
            // reach the MIDlet's static fields.
            Thread host = new Thread(() -> Headless.main(new String[]{"--usesystemclassloader", "--resizableDevice", "240", "320", "norlelia.Midlet"}));
            // A daemon thread, so the emulator does not keep the JVM alive after the tests.
            host.setDaemon(true);
            host.start();
            // Waits first for the MIDlet, then for the menu that LoadingCanvas opens once its
            // images are in.
            waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof Midlet);
            midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
            waitFor(() -> current() instanceof MenuCanvas);
        }
        return midlet;
    }

    static Displayable current() {
        return Display.getDisplay(midlet()).getCurrent();
    }

    static void waitFor(BooleanSupplier condition) {
        // Gives up after 30 seconds, busy-waiting with yield between checks.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    /*Play on the menu's fire key: a new round, painted by the emulator*/
    static MyGameCanvas play() {
        // Going through the menu makes StartGameScreen reset an existing game, so each call starts
        // a fresh round.
        midlet().StartMenuScreen();
        waitFor(() -> current() instanceof MenuCanvas);
        ((MenuCanvas) current()).keyPressed(-5);
        waitFor(() -> current() instanceof MyGameCanvas);
        return (MyGameCanvas) current();
    }

    /*takes the game off the display so that the test alone paints it, paints one frame and returns
     *the strings drawn and the colour of each image drawn*/
    static List<Object> frame(MyGameCanvas game) {
        // Only the first time: after that the game stays off the display, so the emulator no
        // longer paints it.
        if (current() == game) {
            midlet.StartMenuScreen();
            waitFor(() -> current() != game);
            boolean[] painted = {false};//the emulator's paint under way ends first
            Display.getDisplay(midlet).callSerially(() -> painted[0] = true);
            waitFor(() -> painted[0]);
        }
        List<Object> drawn = new ArrayList<>();
        // Only the Graphics calls the game makes are overridden; strings and image colours are
        // recorded, and everything else is dropped.
        game.paint(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) {
                drawn.add(s);
            }

            public void drawImage(Image img, int x, int y, int anchor) {
                drawn.add(colour(img));
            }

            // Sprites draw through drawRegion, so they never show up in the list.
            public void drawRegion(Image img, int xSrc, int ySrc, int w, int h, int transform, int x, int y, int anchor) {
            }

            public void setColor(int rgb) {
            }

            public void setFont(Font font) {
            }

            public void setClip(int x, int y, int w, int h) {
            }

            public void fillRect(int x, int y, int w, int h) {
            }
        });
        return drawn;
    }

    /*the colour of the art's single-colour images*/
    static Integer colour(Image img) {
        int[] rgb = new int[1];
        // Reads just the top-left pixel, as ARGB with alpha in the top byte.
        img.getRGB(rgb, 0, 1, 0, 0, 1, 1);
        return rgb[0];
    }

    static Integer colour(String art) throws Exception {
        return colour(Image.createImage(art));
    }
}
