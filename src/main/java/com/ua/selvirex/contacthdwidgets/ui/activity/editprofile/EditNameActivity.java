/*
 * Lets the user edit the first, middle and last name of a stored contact. onCreate reads the
 * contact id from the intent, sets up the toolbar and asks the database to load the contact, which
 * then fills the three text boxes. Save copies the trimmed text back into that loaded contact and
 * stores it. When the save completes, the dialog closes, a widget refresh broadcast goes out and
 * the screen finishes.
 */
package com.ua.selvirex.contacthdwidgets.ui.activity.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.callbacks.ResultCallback;
import com.ua.selvirex.contacthdwidgets.db.DatabaseManager;
import com.ua.selvirex.contacthdwidgets.db.table.ContactEntry;
import com.ua.selvirex.contacthdwidgets.ui.dialog.CircleProgressDialog;

public class EditNameActivity extends AppCompatActivity {

    protected DatabaseManager database = DatabaseManager.getInstance();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.firstNameEditText)
    EditText firstNameEditText;

    @BindView(R.id.lastNameEditText)
    EditText lastNameEditText;

    @BindView(R.id.middleNameEditText)
    EditText middleNameEditText;

    private String userId;
    private ContactEntry contact;

    /**
     * Builds the launch intent, storing the id under the "user_id" key that onCreate reads back.
     */
    public static Intent createIntent(Context context, String userId) {
        Intent intent = new Intent(context, EditNameActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        ButterKnife.bind(this);

        // Without an intent, userId stays null and is passed unchanged to loadContact.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("user_id");
        }

        toolbar.setTitle(R.string.edit);
        toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        // Runs after ButterKnife binds the views, because the load callback writes into the text
        // fields.
        loadContact();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.save:
                // Stays visible until the save-complete callback in updateContact dismisses it.
                CircleProgressDialog.show(this);
                // Trimming removes leading and trailing spaces, so "  Ann " is stored as "Ann".
                contact.setFirstName(firstNameEditText.getText().toString().trim());
                contact.setLastName(lastNameEditText.getText().toString().trim());
                contact.setMiddleName(middleNameEditText.getText().toString().trim());
                updateContact();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadContact() {
        database.loadContact(userId, new ResultCallback<ContactEntry>() {
            @Override
            public void onEmpty() {
                // No contact exists for this id, so there is nothing to edit and the screen
                // closes.
                finish();
            }

            @Override
            public void onResult(ContactEntry contact) {
                // Keeps the loaded entry so that save edits and stores this same object.
                EditNameActivity.this.contact = contact;
                firstNameEditText.setText(contact.getFirstName());
                lastNameEditText.setText(contact.getLastName());
                middleNameEditText.setText(contact.getMiddleName());
            }
        });
    }

    public void updateContact() {
        database.saveContact(contact, () -> {
            CircleProgressDialog.dismiss();
            // Lets widgets registered for this action redraw with the new name.
            sendBroadcast(new Intent("com.example.contactswidget.APPWIDGET_REFRESH"));
            finish();
        });
    }

}
