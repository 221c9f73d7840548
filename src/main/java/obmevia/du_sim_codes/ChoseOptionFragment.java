/*
 * Main menu whose 22 buttons each do one of three things, all through MainActivity's static state.
 * Dial buttons store a code in MainActivity.phoneNumber, and SMS buttons store a recipient and
 * body in smsNumber and smsText. Both kinds then call showfbinterstitialAd, which either shows an
 * interstitial whose dismissal runs callOrSms or, when no ad is loaded, runs callOrSms straight
 * away, so the dialer or messaging app opens after any ad. Navigation buttons instead swap in
 * ChoseNetworkFragment or set the two tags and swap in ShareBalanceFragment. No button here starts
 * an intent itself.
 */
package obmevia.du_sim_codes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

public class ChoseOptionFragment extends Fragment{

        /**
         * One field per button id; every one is looked up in onCreateView and given its own
         * listener below.
         */
        Button choseoption_btn1,choseoption_btn2,choseoption_btn3,choseoption_btn4,choseoption_btn5,choseoption_btn6,choseoption_btn7,choseoption_btn8,choseoption_btn9,choseoption_btn10,choseoption_btn11,choseoption_btn12,choseoption_btn13,choseoption_btn14,choseoption_btn15,choseoption_btn16,choseoption_btn17,choseoption_btn18,choseoption_btn19,choseoption_btn20,choseoption_btn21,choseoption_btn22;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_chose_option,container,false);

        choseoption_btn1 = view.findViewById(R.id.choseoption_btn1);
        choseoption_btn2 = view.findViewById(R.id.choseoption_btn2);
        choseoption_btn3 = view.findViewById(R.id.choseoption_btn3);
        choseoption_btn4 = view.findViewById(R.id.choseoption_btn4);
        choseoption_btn5 = view.findViewById(R.id.choseoption_btn5);
        choseoption_btn6 = view.findViewById(R.id.choseoption_btn6);
        choseoption_btn7 = view.findViewById(R.id.choseoption_btn7);
        choseoption_btn8 = view.findViewById(R.id.choseoption_btn8);
        choseoption_btn9 = view.findViewById(R.id.choseoption_btn9);
        choseoption_btn10 = view.findViewById(R.id.choseoption_btn10);
        choseoption_btn11 = view.findViewById(R.id.choseoption_btn11);
        choseoption_btn12 = view.findViewById(R.id.choseoption_btn12);
        choseoption_btn13 = view.findViewById(R.id.choseoption_btn13);
        choseoption_btn14 = view.findViewById(R.id.choseoption_btn14);
        choseoption_btn15 = view.findViewById(R.id.choseoption_btn15);
        choseoption_btn16 = view.findViewById(R.id.choseoption_btn16);
        choseoption_btn17 = view.findViewById(R.id.choseoption_btn17);
        choseoption_btn18 = view.findViewById(R.id.choseoption_btn18);
        choseoption_btn19 = view.findViewById(R.id.choseoption_btn19);
        choseoption_btn20 = view.findViewById(R.id.choseoption_btn20);
        choseoption_btn21 = view.findViewById(R.id.choseoption_btn21);
        choseoption_btn22 = view.findViewById(R.id.choseoption_btn22);



        // The only button that leads to ChoseNetworkFragment; it sets no tag, because the buttons
        // on that screen set their own.
        choseoption_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ChoseNetworkFragment(), null).addToBackStack(null).commit();
            }
        });

        choseoption_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "%23" is the percent-encoded "#", kept encoded because callOrSms joins it into a
                // tel: URI where a bare "#" would start the URI fragment and cut the code short.
                // The value must be set before showfbinterstitialAd, since that call may run
                // callOrSms immediately when no ad is loaded.
                MainActivity.phoneNumber = "*135%23";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callOrSms checks smsNumber only when phoneNumber is "0", so a dial code still
                // pending is dialled first and this message waits for the next callOrSms.
                // callOrSms resets smsNumber but not smsText, so each SMS button writes both
                // fields and no earlier body carries over.
                MainActivity.smsNumber = "1233";
                MainActivity.smsText = "Rewards";
                MainActivity.showfbinterstitialAd();

            }
        });

        choseoption_btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here both tags hold the same text, whereas ChoseNetworkFragment sets
                // balanceShareTag to a digit. ShareBalanceFragment is created without arguments,
                // so these two static fields are the only input set for it here.
                MainActivity.balanceShareTag = "TRANSFER BALANCE";
                MainActivity.changeTextTag = "TRANSFER BALANCE";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();


            }
        });

        choseoption_btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A plain number rather than a code; ACTION_DIAL in callOrSms only fills the
                // dialer, and the user places the call.
                MainActivity.phoneNumber = "155";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation flow as button 4, with a tag in capitals and a caption in mixed
                // case.
                MainActivity.balanceShareTag = "RESTRICT SPAM SMS";
                MainActivity.changeTextTag = "Restrict Spam SMS";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();

            }
        });

        choseoption_btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MainActivity.smsNumber = "5293";
                // An empty body opens the messaging app addressed to this number with no text, and
                // it replaces any body left by an earlier SMS button.
                MainActivity.smsText = "";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               MainActivity.smsNumber = "7000";
                MainActivity.smsText = "";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Same recipient as button 18 but a different body, so the two buttons send
               // different texts to one number.
               MainActivity.smsNumber = "1355";
                MainActivity.smsText = "stop data";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same navigation flow as button 4, with both tags holding one caption.
                MainActivity.balanceShareTag = "Register to caller tunes";
                MainActivity.changeTextTag = "Register to caller tunes";
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ShareBalanceFragment(), null).addToBackStack(null).commit();

            }
        });

        choseoption_btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as button 3: the recipient and body are set first, then the ad is
                // shown and the message opens afterwards.
                MainActivity.smsNumber = "1560";
                MainActivity.smsText = "CTD";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.phoneNumber = "*135*50%23";
                // The toast is shown before the ad, and LENGTH_LONG keeps it visible while the
                // interstitial or the dialer comes up, telling the user which option to choose
                // once the code runs.
                Toast.makeText(getActivity().getApplicationContext(), "After Dial Select Option 2", Toast.LENGTH_LONG).show();
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain number again; it is placed in the dialer, not called.
                MainActivity.phoneNumber = "800155";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.smsNumber = "3300";
                MainActivity.smsText = "du";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with button 2, the percent-encoded "#" survives the tel: URI built in
                // callOrSms.
                MainActivity.phoneNumber = "*555%23";
                MainActivity.showfbinterstitialAd();

            }
        });

        choseoption_btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the same code as button 2, so both buttons behave the same.
                MainActivity.phoneNumber = "*135%23";
                MainActivity.showfbinterstitialAd();

            }
        });

        choseoption_btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MainActivity.phoneNumber = "*055%23";
                MainActivity.showfbinterstitialAd();

            }
        });

        choseoption_btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.smsNumber = "1355";
                // Same recipient as button 9, with a different body.
                MainActivity.smsText = "BAL";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.phoneNumber = "*108%23";
                MainActivity.showfbinterstitialAd();

            }
        });

        choseoption_btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.smsNumber = "1080";
                // Each SMS button also resets smsText, so this body is the one sent even after
                // another SMS button was pressed first.
                MainActivity.smsText = "BALANCE";
                MainActivity.showfbinterstitialAd();


            }
        });

        choseoption_btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               MainActivity.smsNumber = "9296";
                // Same SMS flow; the body is sent exactly as written, with no case changes.
                MainActivity.smsText = "getmymsisdn";
                MainActivity.showfbinterstitialAd();
            }
        });

        choseoption_btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // Same number as button 5, so the two buttons behave the same.
              MainActivity.phoneNumber = "155";
                MainActivity.showfbinterstitialAd();
            }
        });


        return view;
    }







}
