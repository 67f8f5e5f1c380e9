/*
 * Builds the game screen. Fifty ducks start off-screen to the left, and a timer moves them every
 * 100 ms. A click inside a duck's square sends it back to x -500 and adds one to the score, which
 * is drawn over a banded backdrop.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class DuckPanel extends JPanel {
    Random rand;
    JLabel duck;
    ImageIcon pic;
    int size = 50;
    ArrayList<Duck> ducks;
    /**
     * Counts ducks struck by clicks and is drawn as the score.
     */
    int Hit = 0;

    public DuckPanel(){

        setFocusable(true);
        // With no layout manager, each duck's setBounds places it directly.
        setLayout(null);

        ducks = new ArrayList<>();
        rand = new Random();
        pic = new ImageIcon(getClass().getResource("/copy.png"));
        pic = resize(pic);

        for (int i=0; i<50; i++) {
            // dx runs from -700 to -1, so every duck starts left of the panel.
            int dx = rand.nextInt(700)-700;
            // dy works out to 0 to 199; for example, nextInt giving 50 yields y 50.
            int dy = 100 + rand.nextInt(200)-100;
            int speed = rand.nextInt(10)+15;
            duck = new Duck(dx, dy, speed, size);
            duck.setIcon(pic);
            ducks.add((Duck) duck);
            add(duck);
        }

        Timer timer = new Timer(100, e -> {
            for (Duck d:ducks){
                d.Move();
                d.setBounds(d.x, d.y,d.size,d.size);
            }
            revalidate();
        });

        timer.start();

        addMouseListener(new MouseListener() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int x = e.getX();
                int y = e.getY();
                // Overlapping ducks under one click are each hit, each adding one to Hit.
                for (int i=0;i<ducks.size();i++){
                    Duck d = ducks.get(i);
                    if(d.x<x && d.x+d.size>x && d.y<y && d.y+d.size>y){
                        // The duck keeps its speed and flies in again from off-screen.
                        d.x = -500;
                        ducks.set(i,d);
                        Hit++;
                        repaint();
                    }
                }
            }

            @Override
            public void mousePressed(MouseEvent e) {

            }

            @Override
            public void mouseReleased(MouseEvent e) {

            }

            @Override
            public void mouseEntered(MouseEvent e) {

            }

            @Override
            public void mouseExited(MouseEvent e) {

            }
        });

        setPreferredSize(new Dimension(1000, 600));
    }

    @Override
    public void paintComponent(Graphics g){
        super.paintComponent(g);
        Font f = new Font(Font.SANS_SERIF, Font.PLAIN, 20);
        g.setFont(f);
        g.setColor(Color.green);
        // Later fills paint over earlier ones, so green shows only from y 400 down.
        g.fillRect(0,300,1000,300);
        g.setColor(Color.blue);
        g.fillRect(0,100,1000,300);
        g.setColor(new Color(30,75,200));
        g.fillRect(0,0,1000,100);
        g.setColor(Color.white);
        g.drawString("Score: "+Integer.toString(Hit),10,20);
    }

    // function for imageicons to change their size
    public ImageIcon resize(ImageIcon icon){
        Image image = icon.getImage();
        // Scales to the size field, 50, so icons match the duck bounds.
        image = image.getScaledInstance(size, size, Image.SCALE_DEFAULT);
        icon = new ImageIcon(image);
        return icon;
    }

}
