/*
 * Builds one input screen whose labels and visible fields depend on the static
 * MainActivity.balanceShareTag. When the button is clicked, it turns the typed text into either a
 * USSD string in MainActivity.phoneNumber or an SMS body and number in MainActivity.smsText and
 * MainActivity.smsNumber, then calls MainActivity.showfbinterstitialAd. All state passes through
 * MainActivity's static fields, so the tag must be set before this view is created and again
 * before the click.
 */
package obmevia.du_sim_codes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ShareBalanceFragment extends Fragment {

    Button submitbtn,balanceShareAppBtn;
    EditText editText1,editText2;

    /**
     * menuText shows the title, while chargesTextView is hidden at creation and no branch here
     * makes it visible.
     */
    TextView menuText,textView1,textView2,chargesTextView;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(
                R.layout.fragment_balance_share, container, false);



        editText1 = rootView.findViewById(R.id.editText1);
        editText2 = rootView.findViewById(R.id.editText2);
        submitbtn = rootView.findViewById(R.id.submitbtn);
        menuText = rootView.findViewById(R.id.menuText);
        textView1 = rootView.findViewById(R.id.textView1);
        textView2 = rootView.findViewById(R.id.textView2);
        chargesTextView = rootView.findViewById(R.id.chargesTextView);

        // The title is read from the static tag once, so a later change is not shown until the
        // view is rebuilt.
        menuText.setText(MainActivity.changeTextTag);


        // By default only the first field and its label show. Only the TRANSFER BALANCE branch
        // below reveals the second pair.
        editText2.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
        chargesTextView.setVisibility(View.GONE);


        // Only three tags change the labels. Tags "1" to "4" keep the layout's own text. A null
        // tag throws NullPointerException here, before the click listener is attached.
        switch (MainActivity.balanceShareTag){

            case "Register to caller tunes":
                textView1.setText("Write Caller Tune Code Number");
                editText1.setHint("Write Caller Tune Code Number");


                break;

            case "RESTRICT SPAM SMS":
                textView1.setText("Write Sms Sender's Mobile Number");
                editText1.setHint("Write Sms Sender's Mobile Number");

                break;

            case "TRANSFER BALANCE":
                textView1.setText("Write Receiver's Mobile Number");
                editText1.setHint("Write Receiver's Mobile Number");

                textView2.setText("Write Amount You Want To Transfer");
                editText2.setHint("Write Amount You Want To Transfer");
                chargesTextView.setVisibility(View.GONE);

                editText2.setVisibility(View.VISIBLE);
                textView2.setVisibility(View.VISIBLE);


                break;


        }



        submitbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prepare the USSD code or SMS for the selected menu, then show the ad
                // The tag is read when the button is clicked, not when the view is built, so a tag
                // changed later decides what is sent. A null tag throws NullPointerException here,
                // and an unmatched tag does nothing.
                switch (MainActivity.balanceShareTag){
                    case "1":
                        // "%23" is the URL-encoded '#'. For example, input " 5 " is trimmed and
                        // gives "*135*5%23", while empty input gives "*135*%23".
                        MainActivity.phoneNumber = "*135*"+ editText1.getText().toString().trim()+"%23";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "2":
                        MainActivity.phoneNumber = "*138*"+ editText1.getText().toString().trim()+"%23";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "3":
                        MainActivity.phoneNumber = "*131*"+ editText1.getText().toString().trim()+"%23";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "4":
                        MainActivity.phoneNumber = "*136*"+ editText1.getText().toString().trim()+"%23";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "TRANSFER BALANCE":
                        // The receiver number and the amount are separated by '*'. Both are trimmed first.
                        MainActivity.phoneNumber = "*121*"+ editText1.getText().toString().trim()+"*"+editText2.getText().toString().trim()+"%23";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "Register to caller tunes":
                        // The SMS branches fill smsText and smsNumber but leave phoneNumber as it
                        // was. For example, input "42" gives the body "CT 42".
                        MainActivity.smsText = "CT "+editText1.getText().toString().trim();
                        MainActivity.smsNumber = "1560";
                        MainActivity.showfbinterstitialAd();
                        break;
                    case "RESTRICT SPAM SMS":
                        MainActivity.smsText = "B "+editText1.getText().toString().trim();
                        MainActivity.smsNumber = "7726";
                        MainActivity.showfbinterstitialAd();
                        break;
                }

            }
        });




        // The click listener keeps using the view fields bound above, so they stay tied to this
        // root view.
        return rootView;

    }
}
