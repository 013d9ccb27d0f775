/*
 * Checks the ad paths through the running MIDlet in the emulator: banner taps, banner answers from
 * AdNetwork with and without the ads.url property, and the full-screen ad shown at a level change.
 * Links that the game asks the platform to open show up as emulator messages, which a static
 * listener collects. After each test the property is cleared and both the banners and the
 * full-screen ad are requested again. The next test therefore starts with the fallback links and
 * no full-screen image.
 */
package norlelia;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.microemu.app.ui.Message;

import adnetwork.AdNetwork;

import static norlelia.Emulator.colour;
import static norlelia.Emulator.frame;
import static norlelia.Emulator.play;
import static norlelia.Emulator.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AdsTest {

    static final String FALLBACK = "http://www.adfallback.example/", AD = "http://localhost/ad";
    /*what the emulator says, such as the links that the MIDlet asks it to open*/
    static final Vector<String> messages = new Vector<>();

    static {
        Message.addListener((level, title, text, throwable) -> messages.add(text));
    }

    static void waitForLink(String url) {
        // The match is on the message's ending rather than the whole text, and Emulator.waitFor
        // fails after 30 seconds.
        waitFor(() -> messages.stream().anyMatch(text -> text.endsWith(url)));
    }

    @After
    public void noAds() {
        System.clearProperty("ads.url");
        MyGameCanvas game = play();
        AdNetwork.requestAd(game, MenuCanvas.addImg.getWidth(), MenuCanvas.addImg.getHeight());
        // With the property cleared, AdNetwork reports no ad, so adsReceivedError nulls the shared
        // full-screen image.
        game.fsa.LoadImages(240, 320);
    }

    @Test
    public void aBannerTapPausesAndOpensItsLink() {
        MyGameCanvas game = play();
        messages.clear();
        // y 10 falls in the top banner and y 300 in the bottom one, and each banner opens the
        // fallback link when no ad was delivered.
        game.pointerPressed(120, 10);
        assertTrue(MyGameCanvas.boolPause);
        waitForLink(FALLBACK);
        messages.clear();
        game.pointerPressed(120, 300);
        waitForLink(FALLBACK);
    }

    @Test
    public void deliveredAdsFillTheBannersAndRefusedOnesFallBack() throws Exception {
        MyGameCanvas game = play();
        System.setProperty("ads.url", AD);
        // With ads.url set, AdNetwork answers with a blank 240x50 image and the AD link, and the
        // game puts them into both banner slots.
        AdNetwork.requestAd(game, 240, 50);
        assertEquals(AD, MenuCanvas.addURL);
        assertEquals(AD, MenuCanvas.addURL1);
        assertEquals(240, MenuCanvas.addImg.getWidth());
        System.clearProperty("ads.url");
        AdNetwork.requestAd(game, 240, 50);
        assertEquals(FALLBACK, MenuCanvas.addURL);
        assertEquals(FALLBACK, MenuCanvas.addURL1);
        // With no ad, the banners go back to the default art, compared by the colour of the
        // top-left pixel.
        assertEquals(colour("/res/item/decorator/banner.png"), colour(MenuCanvas.addImg));
        assertEquals(colour("/res/item/decorator/banner.png"), colour(MenuCanvas.addImg1));
    }

    @Test
    public void aLevelChangeOpensTheFullScreenAdUntilItIsClosed() {
        System.setProperty("ads.url", AD);
        MyGameCanvas game = play();
        game.fsa.LoadImages(240, 320);
        // A score of 210 ends level one, and frames are painted until the screen switches to the
        // full-screen ad, failing after 100 frames.
        MyGameCanvas.score = 210;
        for (int i = 0; MyGameCanvas.CurrentScreen != MyGameCanvas.FSAScreen; i++) {
            assertTrue("no full-screen ad", i < 100);
            frame(game);
        }
        assertTrue(frame(game).contains("Close"));
        messages.clear();
        // y 100 is above the Close bar, which covers 213 to 242, so this tap opens the ad's link
        // instead of closing it.
        game.pointerReleased(120, 100);
        waitForLink(AD);
        // -6 is one of the two soft keys that close the ad. The 30 further frames check that the
        // game screen stays current and that level two has begun.
        game.keyPressed(-6);
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        for (int i = 0; i < 30; i++) {
            frame(game);
        }
        assertEquals(MyGameCanvas.GScreen, MyGameCanvas.CurrentScreen);
        assertTrue(MyGameCanvas.boolgamebegin);
        assertTrue(game.level2);
    }
}
