/*
 * A label that shifts right by its speed on each Move call, keeping its bounds in step.
 */
import java.util.Random;

import javax.swing.JLabel;

public class Duck extends JLabel {
    int x;
    int y;
    int speed;
    int size;
    Random rand = new Random();

    // constructor
    public Duck(int x, int y, int speed, int size) {
        this.x = x;
        this.y = y;
        this.speed = speed;
        this.size = size;

        setBounds(x,y,size,size);
    }

    // movement logic
    public void Move(){
        x += speed;
        if(x>1500){
            x = -30;
            // The new speed is 15 to 24, since nextInt(10) gives 0 to 9.
            speed = rand.nextInt(10)+15;
        }
        setBounds(x,y,size,size);
    }
}
