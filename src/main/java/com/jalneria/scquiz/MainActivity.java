/*
 * Builds the topic menu from the topic list held by the MainData singleton. Tapping a topic shows
 * a dialog of that topic's level names. Tapping a level stores both indexes in MainData and
 * replaces this screen with PertanyaanActivity. The quiz reads those indexes from MainData, not
 * from intent extras, so both setters must run before startActivity. Row positions in the list and
 * the dialog are used directly as indexes into getTopics() and getListLevel().
 */
package com.jalneria.scquiz;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalneria.scquiz.model.Topic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main menu: lists the topics in MainData, then offers the chosen topic's levels.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Names are copied in the order getTopics() returns them, so a row's position equals the
        // topic's index, which topicClick relies on.
        List<String> topicNames = new ArrayList<>();
        for (Topic topic : MainData.getInstance().getTopics()) {
            topicNames.add(topic.getTopicName());
        }

        ListView listTopic = findViewById(R.id.listTopic);
        listTopic.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topicNames));
        listTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                topicClick(position);
            }
        });
    }

    /**
     * Offers only as many levels as the topic has, so levelSelected stays in range.
     */
    private void topicClick(final int topicSelected) {
        Topic topic = MainData.getInstance().getTopics().get(topicSelected);
        // Arrays.copyOf keeps only as many names from R.array.level as the topic has levels. For
        // example, a topic with two levels shows just the first two names, as the Binatang test
        // expects.
        String[] levelNames = Arrays.copyOf(getResources().getStringArray(R.array.level),
                topic.getListLevel().size());

        new AlertDialog.Builder(this)
                .setTitle(topic.getTopicName())
                .setItems(levelNames, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The tapped item's position is used directly as the level index into the
                        // topic's getListLevel().
                        levelClick(topicSelected, which);
                    }
                }).show();
    }

    private void levelClick(int topicSelected, int levelSelected) {
        MainData.getInstance().setTopicSelected(topicSelected);
        MainData.getInstance().setLevelSelected(levelSelected);
        Intent intent = new Intent(this, PertanyaanActivity.class);
        // Finishing removes the menu from the back stack. The quiz's own back handling starts a
        // fresh MainActivity instead.
        finish();
        startActivity(intent);
    }
}
