/*
 * Checks that launching the game shows a visible JFrame titled "DuckHunt" whose first content
 * component is a 1000x600 panel with 50 ducks, each with a 50x50 icon. It also checks that the
 * panel's timer moves every duck rightward, that a duck wraps past 1500, and that clicks score
 * only strictly inside a duck. Swing state is read and changed inside invokeAndWait, and
 * single-element arrays carry values out of the lambdas.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class DuckHuntTest {

    @Test
    public void startOpensTheGameWindow() throws Exception {
        DuckMain.main(new String[0]);
        // Runs the window lookup on the event dispatch thread after the frame has been set up
        // there.
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = null;
            for (Frame f : Frame.getFrames()) {
                if (f.isVisible() && "DuckHunt".equals(f.getTitle())) {
                    frame = (JFrame) f;
                }
            }
            assertNotNull(frame);
            DuckPanel panel = (DuckPanel) frame.getContentPane().getComponent(0);
            assertEquals(new Dimension(1000, 600), panel.getSize());
            assertEquals(50, panel.getComponentCount());
            for (Component c : panel.getComponents()) {
                Duck d = (Duck) c;
                assertEquals(50, d.getIcon().getIconWidth());
                assertEquals(50, d.getIcon().getIconHeight());
            }
            frame.dispose();
        });
    }

    @Test
    public void ducksFlyRightOnTheTimerAndWrapPast1500() throws Exception {
        DuckPanel[] panel = new DuckPanel[1];
        int[] start = new int[50];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new DuckPanel();
            for (int i = 0; i < 50; i++) {
                start[i] = panel[0].ducks.get(i).x;
            }
        });
        boolean[] allMoved = new boolean[1];
        // Polls up to 50 times at 100 ms, about five seconds, until every duck's x is right of its
        // starting x.
        for (int tries = 0; tries < 50 && !allMoved[0]; tries++) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> {
                allMoved[0] = true;
                for (int i = 0; i < 50; i++) {
                    allMoved[0] &= panel[0].ducks.get(i).x > start[i];
                }
            });
        }
        assertTrue(allMoved[0]);

        // Repeated 100 times so the speed-range check sees many outcomes of Move, while the wrap
        // to -30 must hold every time.
        for (int i = 0; i < 100; i++) {
            Duck d = new Duck(1490, 10, 20, 50);
            d.Move();
            assertEquals(-30, d.x);
            assertTrue(d.speed >= 15 && d.speed <= 24, "speed " + d.speed);
        }
    }

    @Test
    public void clickScoresOnlyStrictlyInsideADuck() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            int[] repaints = new int[1];
            // Counting calls to this repaint overload lets the test see whether a hit asks for a
            // redraw, without painting anything.
            DuckPanel p = new DuckPanel() {
                @Override
                public void repaint(long tm, int x, int y, int width, int height) {
                    repaints[0]++;
                }
            };
            Duck a = p.ducks.get(0);
            Duck b = p.ducks.get(1);
            place(a, 100, 100);
            repaints[0] = 0;
            click(p, 125, 125);
            assertEquals(1, p.Hit);
            assertTrue(repaints[0] > 0, "score shown is not repainted");
            assertEquals(-500, a.x);

            place(a, 100, 100);
            place(b, 120, 120);
            // With 50-pixel ducks, (130,130) lies inside both a and b, so one click hits both,
            // raising Hit from 1 to 3.
            click(p, 130, 130);
            assertEquals(3, p.Hit);
            assertEquals(-500, a.x);
            assertEquals(-500, b.x);

            place(a, 100, 100);
            // x=100 is exactly a's left edge, so it is not strictly inside, and (600,50) misses
            // entirely; Hit stays 3 and a is not moved.
            click(p, 100, 125);
            click(p, 600, 50);
            assertEquals(3, p.Hit);
            assertEquals(100, a.x);
        });
    }

    private static void place(Duck d, int x, int y) {
        d.x = x;
        d.y = y;
    }

    private static void click(DuckPanel p, int x, int y) {
        // Dispatches a single click, clickCount 1, to the panel's listeners at panel coordinates
        // (x, y).
        p.dispatchEvent(new MouseEvent(p, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
    }
}
