/*
 * Shows a set of fixed German texts on a MIDP phone: a daily list, twelve steps, twelve
 * traditions, a short saying and a contact note, all reached from one implicit start menu. The
 * texts are built into arrays when the MIDlet is constructed. The term chosen under "Optionen" is
 * spliced into several of them, and the arrays are rebuilt whenever that choice changes. The start
 * menu's command listener opens a ShowZwoelf form over one array, an Alert for the two single
 * texts, or the options list. The form pages through its array with Next and returns to the shared
 * start menu at the end or on Back.
 */
package Package2;

import java.io.IOException;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * Acts as both the MIDlet and the command listener for the start menu and the options list,
 * telling the two apart by reference in commandAction.
 */
public class ZwSchritte extends MIDlet implements CommandListener {

	/**
	 * These commands are shared by the start menu's options list and every ShowZwoelf form, which
	 * compare against them by reference.
	 */
	static final Command BACK_CMD = new Command("Back", Command.SCREEN, 1);
	static final Command NEXT_CMD = new Command("Next", Command.SCREEN, 2);
	static final Command exitCommand =  new Command("Exit",Command.SCREEN, 2);
	private String aktString="";
	int i =0;
	/**
	 * Index into gott of the chosen term, 0 by default; texteEinlesen reads it, so it must be set
	 * before that method is called again.
	 */
	int g =0; 
	/**
	 * The heute, schritte and traditionen arrays hold 12 entries each, which matches ShowZwoelf's
	 * paging limit of index 11.
	 */
	private String [] heute = new String [12]; 
	private String [] schritte = new String [12];
	private String [] traditionen = new String [12];
	private String [] leitsaetze = new String [14];
	private String [] gott = new String [8];
	private String spruch = "Gott gebe mir die Gelassenheit, die Dinge hinzunehmen, die ich nicht ändern kann, den Mut, die Dinge zu ändern, die ich ändern kann, und die Weisheit, das eine vom anderen zu unterscheiden.";
	private String adresse = "EA Kontaktstelle Deutschland, Katzbachstrasse 33, 10965 Berlin, Tel.: 030 7867984. Bezüglich Fragen zu diesem MIDlet: email an info@midlet-autor.example";
	private List startMenu;
	private List optionen;
	private Display display;
	private Image image;
	private Alert notImpl= new Alert("Sorry!!", "Noch nicht fertig",null,AlertType.ALARM);
	/**
	 * Holds the most recently opened form; each menu selection replaces it with a new instance
	 * starting at the first entry.
	 */
	private ShowZwoelf zwS;
	
/**
 * Gets the Display here because every later screen switch goes through this one field.
 */
public ZwSchritte(){
		notImpl.setTimeout(5000);
		display= Display.getDisplay(this);
		// Fills all text arrays once with g at 0, so "Gott" is the default term.
		texteEinlesen();
	}

	//Texte einlesen
	private void texteEinlesen(){
		//gottentscheidung
		gott[0] = "Gott";									
		// Fill gott first, because the step, tradition and saying texts below are built from
		// gott[g] when they are assigned.
		gott[1] = "Liebe";													
		gott[2] = "höhere Macht";
		gott[3] = "Geist der Gruppe"; 
		gott[4] = "Natur";					
		gott[5] = "Universum";														
		gott[6] = "Kraft zum Guten"; 													
		gott[7] = "meine Gottheit"; 
		//12schritte
		schritte[0] = "Wir haben zugegeben, dass wir unseren Emotionen gegenüber machtlos waren, dass unser Leben nicht mehr zu meistern war.";
		schritte[1] = "Wir haben die Überzeugung gewonnen, dass nur eine Macht - größer als wir selbst - uns unsere geistige Gesundheit wiedergeben könne.";
		schritte[2] = "Wir haben den Entschluß gefaßt, unseren Willen und unser Leben der Sorge Gottes, wie wir ihn verstanden, anzuvertrauen.";
		schritte[3] = "Wir haben von uns eine gründliche und furchtlose Gewissensinventur gemacht.";
		// The term is copied into the string when it is built, so a later change to g has no
		// effect until this method runs again; with g=2 this reads "Wir haben höhere Macht, uns
		// selbst ...".
		schritte[4] = "Wir haben "+gott[g]+", uns selbst und einem anderen Menschen die genaue Art unserer Verfehlungen eingestanden.";
		schritte[5] = "Wir waren völlig bereit, alle diese Charakterfehler von "+gott[g]+" beseitigen zu lassen.";
		schritte[6] = "Demütig haben wir "+gott[g]+" gebeten, uns von unseren Mängeln zu befreien.";
		schritte[7] = "Wir haben eine Liste von Personen aufgestellt, die wir verletzt hatten und sind bereit geworden, dies wieder gutzumachen.";
		schritte[8] = "Wo immer möglich, haben wir diese Menschen entschädigt, es sei denn, sie oder andere würden dadurch verletzt.";
		schritte[9] = "Wir haben unsere persönliche Inventur fortgesetzt, und wenn wir unrecht hatten, gaben wir es sofort zu.";
		schritte[10] = "Durch Gebet und Besinnung haben wir versucht, unsere bewußte Verbindung zu "+gott[g]+", wie wir ihn verstanden, zu verbessern und haben um die Erkenntnis dessen gebeten, was er mit uns will und um die Kraft, dies zu tun.";
		schritte[11] = "Nachdem wir durch diese Schritte ein spirituelles Erwachen erlebt hatten, versuchten wir, diese Botschaft weiterzugeben und diese Grundsätze auf all unser Tun anzuwenden.";
		//12 traditionen
		traditionen[0] = "Unser gemeinsames Wohlergehen sollte an erster Stelle stehen, die Genesung des Einzelnen beruht auf der Einigkeit in EA.";
		traditionen[1] = "Für den Sinn und Zweck unserer Gruppe gibt es nur eine höchste Autorität - einen liebenden "+gott[g]+", wie er sich in dem Gewissen unserer Gruppe zu erkennen gibt. Unsere Leiter sind nur betraute Diener, sie herrschen nicht.";
		traditionen[2] = "Die einzige Voraussetzung für die EA-Zugehörigkeit ist das Verlangen, emotional gesund zu werden.";
		traditionen[3] = "Jede Gruppe sollte selbständig sein, ausser in Angelegenheiten, die andere Gruppen oder EA als Ganzes angehen.";
		traditionen[4] = "Die Hauptaufgabe jeder Gruppe ist, die EA-Botschaft jenen Menschen zu bringen, die noch an emotionalen Problemen leiden.";
		traditionen[5] = "Eine EA-Gruppe sollte niemals irgendein außenstehendes Unternehmen unterstützen, finanzieren oder mit dem EA-Namen decken, damit uns nicht Geld, Besitz- und Prestigeprobleme von unserer Hauptaufgabe ablenken.";
		traditionen[6] = "Jede EA-Gruppe sollte sich selbst erhalten und von außen kommende Unterstützung ablehnen.";
		traditionen[7] = "Die Tätigkeit in EA sollte immer ehrenamtlich bleiben, jedoch können unsere zentralen Dienststellen Angestellte beschäftigen.";
		traditionen[8] = "EA sollte niemals organisiert werden. Jedoch dürfen wir Dienstausschüsse und Komitees bilden, die denjenigen verantwortlich sind, denen sie dienen.";
		traditionen[9] = "EA nimmt niemals Stellung zu Fragen außerhalb ihrer Gemeinschaft, deshlab sollte auch der EA-Name niemals in öffentliche Streitfragen verwickelt werden.";
		traditionen[10] = "Unsere Beziehung zur Öffentlichkeit stützen sich mehr auf Anziehung als auf Werbung. Deshalb sollten wir auch gegenüber Presse, Rundfunk, Film und Fernsehen stets unsere persönliche Anonymität wahren.";
		traditionen[11] = "Die Anonymität ist die spirituelle Grundlage aller unserer Traditionen, die soll uns immer daran erinnern, Prinzipien über Personen zu stellen.";
		//Leitsaetze
		leitsaetze[0] = "Losslassen und "+gott[g]+" überlassen";
		leitsaetze[1] ="Du bist nicht allein"; 
		leitsaetze[2] ="Es geht auch einfach";
		leitsaetze[3] ="Leben und leben lassen";
		leitsaetze[4] ="Das Wichtigste zuerst";
		leitsaetze[5] ="Suche das Gute";
		// Only for g=0 is "es" appended, giving "Gnade Gottes"; any other term is inserted
		// unchanged, e.g. "Gnade Liebe".
		leitsaetze[6] ="Nur durch die Gnade "+gott[g]+(g==0?"es":"");
		leitsaetze[7] ="Erkenne Dich selbst - sei ehrlich";
		leitsaetze[8] ="Auch dies geht vorüber";
		leitsaetze[9] ="Ich brauche Menschen";
		leitsaetze[10] ="Die drei A: Annahme, Aufmerksamkeit, Aktivität";
		leitsaetze[11] ="Ich habe die Wahl";
		leitsaetze[12] ="Vergleiche nicht";
		leitsaetze[13] ="Heute ist der erste Tag meines restlichen Lebens";
		//nur fuer Heute
		heute[0] = "will ich versuchen, diesen Tag zu leben - nicht mein ganzes Lebensproblem auf einmal anzupacken. Ich kann jetzt etwas tun, vor dem ich zurückschrecken würde, wenn ich das Gefühl hätte, ich müßte es mein ganzes Leben lang durchhalten.";
		heute[1] = "will ich versuchen, glücklich zu sein, indem ich mir klarmache, dass mein Glück nicht davon abhängt, was andere tun oder sagen oder was um mich herum geschieht. Glück stellt sich ein, wenn ich mit mir in Frieden lebe.";
		heute[2] = "will ich versuchen, mich auf das auszurichten, was ist - nicht erzwingen, dass sich alles nach meinen Wünschen richtet. Ich will meine Familie, meine Freunde, meine Arbeit und meine Lebensumstände so annehmen, wie sie kommen.";
		heute[3] = "will ich auf meine körperliche Gesundheit achten, ich will meine Verstandeskräfte üben, ich will etwas Spirituelles lesen.";
		heute[4] = "will ich jemanden etwas Gutes tun, ohne dabei entdeckt zu werden - wenn jemand davon erfährt, zählt es nicht. Ich werde mindestens eine Sache tun, die ich nicht gern tue, und ich will meinem Nächsten einen kleine Liebesdienst erweisen.";
		heute[5] = "will ich mich bemühen, zu jemandem, den ich treffe, freundlich zu sein. Ich will liebenswürdig sein, ich will so gut aussehen, wie ich kann, mich kleidsam anziehen, leise sprechen und mich höflich benehmen. Ich will kein bisschen kritisieren, an keiner Sache etwas aussetzen, nicht versuchen, jemanden ausser mich selbst zu verändern, und niemandem Vorschriften machen.";
		heute[6] = "will ich mir ein Programm machen. Ich will es machen, auch wenn ich es vielleicht nicht ganz genau befolge. Vor zwei Plagen will ich mich retten: Hast und Unentschlossenheit.";
		heute[7] = "will ich aufhören zu sagen: WENN ICH ZEIT HÄTTE. Wenn ich Zeit haben will muss ich sie mir nehmen.";
		heute[8] = "will ich in Stille meditieren - mich dabei auf Gott, wie ich ihn verstehe, auf mich selbst und auf meinen Nächsten besinnen. Ich will mich entspannen und nach Wahrheit suchen.";
		heute[9] = "will ich keine Angst haben. Insbesondere werde ich mich nicht davor fürchten, glücklich zu sein - und mich an den guten, schönen und liebenswerten Dingen im Leben erfreuen.";
		heute[10] = "will ich mich annehmen und nach meinen besten Kräften leben.";
		heute[11] = "entschliesse ich mich, zu glauben, dass ich damit einen Tag leben kann. Die Wahl habe ich!"; 
	}

	/**
	 * Rebuilds the start menu every time the MIDlet is started, so a restart after pause shows a
	 * fresh menu with the first item selected.
	 */
	public void startApp() {
			try {
				// If loading the icon throws, image keeps its previous value (null on first start)
				// and the first two entries are shown with that; the catch only prints to the
				// console.
				image = Image.createImage("/icons/App.png");
			} catch (IOException e) {
				System.out.println("no image created");
				System.out.println(image);
			}
            // IMPLICIT makes a selection fire List.SELECT_COMMAND at once, which is what
            // commandAction checks for.
            startMenu = new List("Du bist nicht allein", List.IMPLICIT);
            startMenu.addCommand(exitCommand);
            startMenu.append("Nur für heute", image);
            startMenu.append("12 Schritte", image);
            startMenu.append("12 Traditionen", null);
            startMenu.append("EA-Spruch", null);
            startMenu.append("Kontakt", null);
            startMenu.append("Optionen", null);
            startMenu.setCommandListener(this);
            display.setCurrent(startMenu);
    }

	public void pauseApp() {}
    
    public void destroyApp(boolean unconditional) {}
    
    /**
     * Only List screens are handled here; ShowZwoelf forms have their own listener, so their
     * commands never reach this method.
     */
    public void commandAction(Command c, Displayable s) {
            if (s instanceof List) {
                    List obj = (List) s;
                    if (obj == startMenu) {
                        // The menu positions below must match the append order in startApp: 0
                        // daily texts, 1 steps, 2 traditions, 3 saying, 4 contact, 5 options.
                        if (c == List.SELECT_COMMAND) {
                                int idx = obj.getSelectedIndex();
                                switch (idx) {
                                	//nur fuer heute
                                	case 0: 
                                        // This title matches neither string that ShowZwoelf
                                        // checks, so it stays the same while the user pages
                                        // through.
                                        zwS = new ShowZwoelf("nur für heute...", heute);
                                        display.setCurrent(zwS);
                                		break;
                                    //Ausgabe der 12 Schritte durch Instanzierung des vorbereiteten Formulars
                                    case 1:
                                        zwS = new ShowZwoelf("1. Schritt", schritte);
                                        display.setCurrent(zwS);
                                        break;
                                    //Ausgabe der 12 Traditionen durch Instanzierung des vorbereiteten Formulars
                                    case 2:
                                        zwS = new ShowZwoelf("1. Tradition", traditionen);
                                        display.setCurrent(zwS);
                                        break;
                                    //Ausgabe des Gelassenheitsspruchs
                                    case 3: 
                                        // A null AlertType plays no type-specific sound, and with
                                        // no timeout set the device's default display time applies
                                        // before it returns to the start menu.
                                        display.setCurrent(new Alert("Gelassenheitsspruch", spruch, null, null));
                                        break;
                                    //Ausgabe der Kontaktadresse
                                    case 4: 
                                        display.setCurrent(new Alert("Kontakt", adresse, null, null));
                                        break;
                                    //Umschalten zwischen der im MIDlet bzw Handy verwendeten Gottesbezeichnung
                                    case 5: optionen = new List("Optionen", List.IMPLICIT, gott, null);
                                            // Preselects the term in use, so opening the options
                                            // and leaving with Back keeps the list in step with g.
                                            optionen.setSelectedIndex(g, true);
                                            optionen.addCommand(BACK_CMD);
                                            optionen.setCommandListener(this);
                                            display.setCurrent(optionen);
                                            break;
                                    } 
                            } else if (c == exitCommand) {
                                    destroyApp(false);
                                    notifyDestroyed();
                            }
                    } else if (obj == optionen) {
                            //gewaehlte Gottesbezeichnung in alle Texte uebernehmen
                            if (c == List.SELECT_COMMAND) {
                                    // Rebuilding the texts right after changing g makes the new
                                    // term appear in every array; forms opened later see it
                                    // because the arrays are the same objects, rewritten in place.
                                    g = obj.getSelectedIndex();
                                    texteEinlesen();
                            }
                            // Reached by both selection and Back; on Back g and the texts stay as
                            // they were.
                            display.setCurrent(startMenu);
                    }
            }
    }

//Form fuer die Ausgabe der 12 Schritte | 12 Traditionen definieren
class ShowZwoelf extends Form implements CommandListener {
        int i; // Index aktuelle ZW/ZWT
        String tit;
        String[] entries;
  
        /**
         * An inner class, so it uses the MIDlet's display, startMenu and command objects directly
         * and needs an enclosing ZwSchritte instance.
         */
        ShowZwoelf(String title, String[] texts) {
                super(title);
                i=0;
                tit=title;
                entries=texts;
                // Shows entries[0] right away; the array must have at least one element or this
                // throws.
                append(texts[i]);
                addCommand(BACK_CMD);
                addCommand(NEXT_CMD);
                setCommandListener(this);
        }

    public void commandAction(Command c, Displayable s) {
            if (c == NEXT_CMD) {
                    // The limit of 11 is fixed, so exactly 12 entries are reachable: at i=10, Next
                    // moves to i=11 and the title becomes "12. Schritt"; at i=11, Next returns to
                    // the start menu.
                    if (i<11) {
                            this.i = i+1;
                            // Compares by reference; it matches because the caller passes the same
                            // string literal, and literals with equal text are the same interned
                            // object.
                            if (tit=="1. Schritt"){
                                    setTitle((i+1)+". Schritt");
                            }
                            else if (tit=="1. Tradition"){
                                    setTitle((i+1)+". Tradition");
                             }
                            // The form holds exactly one item, so deleting index 0 and appending
                            // replaces the shown text.
                            this.delete(0);
                            this.append(entries[i]);
                    }
                    else {
                            // Returns to the shared start menu; a later selection there creates a
                            // new form starting at the first entry.
                            display.setCurrent(startMenu);
                    }
            } else if (c == BACK_CMD) {
                    // Back leaves at any position, and that position is lost with the form.
                    display.setCurrent(startMenu);
            }
    }
}




}
