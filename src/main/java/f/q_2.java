package f;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompatActivity. */
public class q_2 extends AppCompatActivity {
    public final X_2 t = new X_2(this);
}
