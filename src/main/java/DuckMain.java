/*
 * Starts the game by putting a DuckPanel in a window packed to the panel's preferred 1000 by 600
 * size.
 */
import javax.swing.JFrame;

public class DuckMain {

    public static void main(String[] args) {

        JFrame frame = new JFrame("DuckHunt");
        DuckPanel panel = new DuckPanel();
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

    }

}
