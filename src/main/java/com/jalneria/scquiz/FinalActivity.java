/*
 * Shows the score kept in the shared MainData instance and goes back to MainActivity when the menu
 * button is pressed, finishing this screen so it leaves the back stack.
 */
package com.jalneria.scquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class FinalActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final);

        Button btnMenu = findViewById(R.id.btnMainMenu);
        TextView txtNilai = findViewById(R.id.txtNilai);

        // Reads nilai once at creation, so the text does not follow any later change to the stored
        // value.
        txtNilai.setText("Nilai : " + Integer.toString(MainData.getInstance().getNilai()));
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuClick();
            }
        });


    }

    private void menuClick() {
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }
}
