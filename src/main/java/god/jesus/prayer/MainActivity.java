package god.jesus.prayer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.song);

        // on below line we are showing the song at the list position that Listview passed.
        int position = getIntent().getIntExtra("position", 0);
        TextView song = findViewById(R.id.song);
        song.setText(getResources().getStringArray(R.array.songs)[position]);
    }
}
