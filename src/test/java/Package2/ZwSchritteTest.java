/*
 * Runs the ZwSchritte MIDlet in a headless MicroEmulator and checks its screens by sending
 * commands the way the device would. Before each test a fresh emulator starts, and the test keeps
 * the MIDlet and its first List screen. Tests then pick start-menu entries and press NEXT, BACK or
 * SELECT. Each step reads the screen through aktuell, which first waits for the display queue to
 * drain, so assertions see the state after a command was handled. Several tests keep one Form
 * reference across NEXT presses and re-read it, so they expect the MIDlet to update that same
 * Form.
 */
package Package2;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

//Startet das MIDlet wie das Handy (MicroEmulator ohne Fenster) und drueckt seine Befehle
public class ZwSchritteTest {

	private ZwSchritte midlet;
	private List startMenu;

	@Before
	public void starten() throws InterruptedException {
		// The system class loader is requested so that the MIDlet instance is of the same
		// ZwSchritte class the next line casts to.
		Headless.main(new String[] {"--appclassloader", "system", "Package2.ZwSchritte"});
		midlet = (ZwSchritte) MIDletBridge.getCurrentMIDlet();
		// The first screen is taken to be the start menu; later tests compare returned screens
		// against this instance with assertSame.
		startMenu = (List) aktuell();
	}

	//wartet, bis das Handy alle anstehenden Ereignisse abgearbeitet hat
	private Displayable aktuell() throws InterruptedException {
		CountDownLatch fertig = new CountDownLatch(1);
		// callSerially queues the countdown behind pending display events, so once it runs,
		// earlier commandAction and setCurrent calls have been processed.
		Display.getDisplay(midlet).callSerially(fertig::countDown);
		// Fails the test after 5 seconds instead of hanging when the queue never drains.
		assertTrue(fertig.await(5, TimeUnit.SECONDS));
		return Display.getDisplay(midlet).getCurrent();
	}

	//gibt den Befehl wie das Handy an den CommandListener des aktuellen Bildschirms
	private Displayable druecke(Command c) throws InterruptedException {
		// The current screen is passed as the command source, as a key press on the device would.
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(c, aktuell());
		return aktuell();
	}

	private Displayable waehle(int idx) throws InterruptedException {
		// Works only on the start menu, so the caller must already be back on it; SELECT_COMMAND
		// then acts like choosing the entry.
		startMenu.setSelectedIndex(idx, true);
		return druecke(List.SELECT_COMMAND);
	}

	private static String text(Displayable form) {
		// Expects a Form holding exactly one item, and that item must be a StringItem.
		assertEquals(1, ((Form) form).size());
		return ((StringItem) ((Form) form).get(0)).getText();
	}

	@Test
	public void startMenu() {
		assertEquals("Du bist nicht allein", startMenu.getTitle());
		assertEquals(6, startMenu.size());
		assertEquals("Optionen", startMenu.getString(5));
		assertNotNull(startMenu.getImage(0));
	}

	@Test
	public void nurFuerHeute() throws InterruptedException {
		Displayable form = waehle(0);
		assertEquals("nur für heute...", form.getTitle());
		assertTrue(text(form).startsWith("will ich versuchen, diesen Tag zu leben"));
		druecke(ZwSchritte.NEXT_CMD);
		assertEquals("nur für heute...", form.getTitle());
		assertTrue(text(form).startsWith("will ich versuchen, glücklich zu sein"));
	}

	@Test
	public void zwoelfSchritte() throws InterruptedException {
		Displayable form = waehle(1);
		assertEquals("1. Schritt", form.getTitle());
		assertTrue(text(form).startsWith("Wir haben zugegeben"));
		druecke(ZwSchritte.NEXT_CMD);
		assertEquals("2. Schritt", form.getTitle());
		assertTrue(text(form).startsWith("Wir haben die Überzeugung gewonnen"));
		// Runs ten times, for n from 2 to 11, moving from step 2 to step 12.
		for (int n = 2; n < 12; n++) {
			druecke(ZwSchritte.NEXT_CMD);
		}
		assertEquals("12. Schritt", form.getTitle());
		// NEXT on the last step leads back to the start menu.
		assertSame(startMenu, druecke(ZwSchritte.NEXT_CMD));
		waehle(1);
		assertSame(startMenu, druecke(ZwSchritte.BACK_CMD));
	}

	@Test
	public void zwoelfTraditionen() throws InterruptedException {
		Displayable form = waehle(2);
		assertEquals("1. Tradition", form.getTitle());
		druecke(ZwSchritte.NEXT_CMD);
		assertEquals("2. Tradition", form.getTitle());
		assertTrue(text(form).startsWith("Für den Sinn und Zweck unserer Gruppe"));
	}

	@Test
	public void spruch() throws InterruptedException {
		Alert spruch = (Alert) waehle(3);
		assertEquals("Gelassenheitsspruch", spruch.getTitle());
		assertTrue(spruch.getString().startsWith("Gott gebe mir die Gelassenheit"));
	}

	@Test
	public void kontakt() throws InterruptedException {
		Alert kontakt = (Alert) waehle(4);
		assertEquals("Kontakt", kontakt.getTitle());
		assertTrue(kontakt.getString().startsWith("EA Kontaktstelle Deutschland"));
	}

	@Test
	public void optionen() throws InterruptedException {
		List optionen = (List) waehle(5);
		assertEquals("Optionen", optionen.getTitle());
		assertEquals(0, optionen.getSelectedIndex());
		// Option index 4 is chosen, and SELECT returns to the start menu.
		optionen.setSelectedIndex(4, true);
		assertSame(startMenu, druecke(List.SELECT_COMMAND));
		Displayable form = waehle(1);
		// Four NEXT presses move from step 1 to step 5, whose text is checked after the option was
		// set.
		for (int n = 0; n < 4; n++) {
			druecke(ZwSchritte.NEXT_CMD);
		}
		assertEquals("5. Schritt", form.getTitle());
		assertTrue(text(form).startsWith("Wir haben Natur, uns selbst und einem anderen Menschen"));
		druecke(ZwSchritte.BACK_CMD);
		optionen = (List) waehle(5);
		assertEquals("Natur", optionen.getString(optionen.getSelectedIndex()));
		// BACK leaves the options list without another SELECT, and the next line checks that index
		// 4 is still selected.
		assertSame(startMenu, druecke(ZwSchritte.BACK_CMD));
		assertEquals(4, ((List) waehle(5)).getSelectedIndex());
	}

	@Test
	public void exit() throws InterruptedException {
		// After exitCommand, the bridge no longer reports this MIDlet as current.
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(ZwSchritte.exitCommand, startMenu);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
