/*
 * Runs one quiz level: it looks up the level chosen through the MainData indexes, shows its
 * questions one at a time and counts the correct answers. Each question starts with the three
 * option buttons enabled. A tap restyles one button according to which option reports isTrue(),
 * shows the benar or salah label, disables all three buttons and reveals the next button. That
 * button either loads the following question or, after the last one, stores the count in MainData
 * and opens FinalActivity, while the back key asks for confirmation before returning to
 * MainActivity.
 */
package com.jalneria.scquiz;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalneria.scquiz.model.Level;
import com.jalneria.scquiz.model.Pertanyaan;
import com.jalneria.scquiz.model.Topic;

import java.util.List;

public class PertanyaanActivity extends AppCompatActivity {

    Button btnA;
    Button btnB;
    Button btnC;
    private Button btnNext;
    private Pertanyaan currentPertanyaan;
    private List<Pertanyaan> listPertanyaan;
    private ImageView imgPertanyaan;
    private TextView txtPertanyaan;
    private TextView benar;
    private TextView salah;
    /**
     * Goes up at most once per question, because showBenar disables the option buttons.
     */
    private int benarCount;
    /**
     * Zero-based index of currentPertanyaan in listPertanyaan.
     */
    private int no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pertanyaan);

        // Both indexes come from MainData unchecked, so a topic or level index out of range throws
        // here, before any button gets a listener.
        Topic topic = MainData.getInstance().getTopics().get(MainData.getInstance().getTopicSelected());
        Level level = topic.getListLevel().get(MainData.getInstance().getLevelSelected());
        listPertanyaan = level.getListPertanyaan();

        imgPertanyaan = findViewById(R.id.imgPertanyaan);
        txtPertanyaan = findViewById(R.id.txtPertanyaan);
        benar = findViewById(R.id.txtBenar);
        salah = findViewById(R.id.txtSalah);

        no = 0;
        benarCount = 0;
        // An empty question list would throw here, since get(0) has no element to return.
        currentPertanyaan = listPertanyaan.get(no);

        btnA = findViewById(R.id.btnA);
        btnB = findViewById(R.id.btnB);
        btnC = findViewById(R.id.btnC);
        btnNext = findViewById(R.id.btnNext);

        btnA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aClick();
            }
        });

        btnB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bClick();
            }
        });

        btnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cClick();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextClick();
            }
        });

        // Runs last because it reads currentPertanyaan and resets all three buttons through
        // setBtnEnable(true).
        setPertanyaanDisplay();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void aClick(){
        if(currentPertanyaan.getA().isTrue())
        {
            btnA.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            showBenar();
        }
        else {
            showSalah();
            if(currentPertanyaan.getB().isTrue())
                btnB.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            else
                btnC.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
        }
    }

    /**
     * Same pattern with B as the tapped option: a wrong B restyles A if A is true, and C
     * otherwise.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void bClick(){
        if(currentPertanyaan.getB().isTrue())
        {
            btnB.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            showBenar();
        }
        else {
            showSalah();

            if(currentPertanyaan.getA().isTrue())
                btnA.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            else
                btnC.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
        }
    }

    /**
     * Same pattern for C: a wrong C restyles A if A is true, and B otherwise.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void cClick(){
        if(currentPertanyaan.getC().isTrue())
        {
            btnC.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            showBenar();
        }
        else {
            showSalah();

            if(currentPertanyaan.getA().isTrue())
                btnA.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
            else
                btnB.setBackground(getResources().getDrawable(R.drawable.custom_button_false));
        }
    }

    /**
     * Disabling the buttons right after counting keeps a second tap on the same question from
     * raising benarCount again.
     */
    private void showBenar() {
        benarCount++;

        btnNext.setVisibility(View.VISIBLE);
        benar.setVisibility(View.VISIBLE);

        setBtnEnable(false);
    }

    /**
     * Same as showBenar except that benarCount stays unchanged.
     */
    private void showSalah() {

        btnNext.setVisibility(View.VISIBLE);
        salah.setVisibility(View.VISIBLE);

        setBtnEnable(false);
    }

    /**
     * Disabling keeps the current backgrounds so the restyled button stays visible; only enabling,
     * at each new question, puts custom_button back on all three.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setBtnEnable(boolean isEnable){
        btnA.setEnabled(isEnable);
        btnB.setEnabled(isEnable);
        btnC.setEnabled(isEnable);

        if(isEnable){
            btnA.setBackground(getResources().getDrawable(R.drawable.custom_button));
            btnB.setBackground(getResources().getDrawable(R.drawable.custom_button));
            btnC.setBackground(getResources().getDrawable(R.drawable.custom_button));
        }
    }

    private void nextClick() {
        // With ten questions, pressing next after index 9 gives no+1 == 10, so the score is saved
        // and FinalActivity opens instead of reading past the end of the list.
        if(no+1 == listPertanyaan.size()){
            // Must be stored before FinalActivity starts, because that screen reads nilai only
            // once, in onCreate.
            MainData.getInstance().setNilai(benarCount);
            Intent intent = new Intent(this, FinalActivity.class);
            finish();
            startActivity(intent);
        }
        else {
            // Hides the next button and both labels again so they reappear only after the next
            // answer.
            btnNext.setVisibility(View.INVISIBLE);

            salah.setVisibility(View.INVISIBLE);
            benar.setVisibility(View.INVISIBLE);
            // The pre-increment advances no and fetches the new question in one step.
            currentPertanyaan = listPertanyaan.get(++no);

            setPertanyaanDisplay();
        }
    }

    private void setPertanyaanDisplay() {

        // Type 2 shows the drawable from getSrc and hides the text; any other type shows getSoal
        // as text and hides the image.
        if(currentPertanyaan.getType() == 2) {
            imgPertanyaan.setVisibility(View.VISIBLE);
            imgPertanyaan.setImageResource(currentPertanyaan.getSrc());
            txtPertanyaan.setVisibility(View.INVISIBLE);
        }
        else {
            txtPertanyaan.setVisibility(View.VISIBLE);
            imgPertanyaan.setVisibility(View.INVISIBLE);
            txtPertanyaan.setText(currentPertanyaan.getSoal());
        }

        btnA.setText(currentPertanyaan.getA().getJawaban());
        btnB.setText(currentPertanyaan.getB().getJawaban());
        btnC.setText(currentPertanyaan.getC().getJawaban());

        setBtnEnable(true);
    }

    /**
     * The negative button does nothing, so the dialog just closes and the level carries on with
     * its state intact.
     */
    public void showAlertBack() {

        new AlertDialog.Builder(this)
                .setTitle("Keluar dari permainan?")
                .setMessage("Apakah anda yakin")
                .setCancelable(true)
                .setPositiveButton("Ya", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        goToMain();
                    }
                })
                .setNegativeButton("Tidak", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                }).show();
    }

    /**
     * Replaces the default back behaviour, so the back key never finishes this activity directly;
     * only the dialog's positive button leaves the level.
     */
    @Override
    public void onBackPressed() {
        showAlertBack();
    }

    /**
     * Finishing here drops the current level's progress before MainActivity opens.
     */
    private void goToMain(){
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }
}
