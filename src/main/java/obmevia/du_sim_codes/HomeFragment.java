/*
 * Entry screen, which MainActivity adds on a fresh start. The start button shows an interstitial
 * and swaps in ChoseOptionFragment, keeping this screen on the back stack. The other three buttons
 * open links stored as string resources. No pending dial or SMS value is set here, so dismissing
 * that ad acts only on a value left over from earlier.
 */
package obmevia.du_sim_codes;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class HomeFragment extends Fragment {

    Button startbtn, rateUs, moreFreeApps, feedback;

    @Override
    public  View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_home,container,false);

        startbtn = view.findViewById(R.id.startbtn);
        rateUs    = view.findViewById(R.id.rateUs);
        moreFreeApps    = view.findViewById(R.id.moreFreeApps);
        feedback = view.findViewById(R.id.feedback);

        startbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.showfbinterstitialAd();
                MainActivity.fragmentManager.beginTransaction().replace(R.id.fragment_container, new ChoseOptionFragment(), null).addToBackStack(null).commit();
            }
        });

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW on the parsed URI lets the system choose an app for the link. If no
                // installed app handles it, startActivity throws ActivityNotFoundException, which
                // is not caught here.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_us))));
            }
        });

        moreFreeApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps))));

            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same R.string.rate_us link as the rateUs button, through the same
                // ACTION_VIEW intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rate_us))));
            }
        });




        return view;
    }
}
