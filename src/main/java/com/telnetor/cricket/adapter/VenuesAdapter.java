/*
 * Lists venue countries as rows of an image and a name, and opens VenueDetail for the tapped row
 * with a page URL for that country. Two parallel lists supply the rows: country gives the text and
 * the row count, and Image gives drawable resource ids at the same positions. Each URL is
 * AppUrl.Base_URL plus a fixed page name. The click handler picks a URL by row position, so the
 * order of the country list must follow the order hard-coded there.
 */
package com.telnetor.cricket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telnetor.cricket.R;
import com.telnetor.cricket.cricketworldcup2015live.VenueDetail;
import com.telnetor.cricket.utilities.AppUrl;

import java.util.List;

public class VenuesAdapter extends RecyclerView.Adapter<VenuesAdapter.MyViewHolder> implements View.OnClickListener {
    /**
     * Drawable resource ids, read with the same index as country; it must hold at least as many
     * entries as country, or binding throws.
     */
    List<Integer> Image;
    List<String> country;
    Context context;

    /**
     * Page URLs for each country, built once per adapter instance from the shared base URL.
     */
    String uae=AppUrl.Base_URL+"uae.php";
    String aus=AppUrl.Base_URL+"aus.php";
    String pak=AppUrl.Base_URL+"pak.php";
    String ban=AppUrl.Base_URL+"Ban.php";
    String wi=AppUrl.Base_URL+"wi.php";
    String sa=AppUrl.Base_URL+"sa.php";
    String nz=AppUrl.Base_URL+"nz.php";
    String sl =AppUrl.Base_URL+"sl.php";
    String zim=AppUrl.Base_URL+"zim.php";
    String eng=AppUrl.Base_URL+"eng.php";
    String in=AppUrl.Base_URL+"in.php";

    public VenuesAdapter(Context context, List<Integer> image, List<String> country) {
        this.context = context;
        Image = image;
        this.country=country;
    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from (parent.getContext ()).inflate (R.layout.venueadapter, parent, false);
        return new VenuesAdapter.MyViewHolder (v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
      holder.text.setText(country.get(position));
        holder.img.setImageResource(Image.get(position));

        // A fresh listener is set at every bind, and it captures this bind's position, which picks
        // the page to open.
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position maps to page as 0 aus, 1 ban, 2 eng, 3 in, 4 nz, 5 pak, 6 sa, 7 sl, 8
                // uae, 9 zim. For example, tapping row 3 starts VenueDetail with the extra "url"
                // set to Base_URL + "in.php". Positions past 9 start nothing.
                if(position==0)
                {
                    // The page address travels in the "url" extra.
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",aus);
                    context.startActivity(intent);
                }
                else   if(position==1)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",ban);
                    context.startActivity(intent);
                }
                else   if(position==2)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",eng);
                    context.startActivity(intent);
                }

                else   if(position==3)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",in);
                    context.startActivity(intent);
                }

                else   if(position==4)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",nz);
                    context.startActivity(intent);
                }
                else   if(position==5)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",pak);
                    context.startActivity(intent);
                }
                else   if(position==6)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",sa);
                    context.startActivity(intent);
                }
                else   if(position==7)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",sl);
                    context.startActivity(intent);
                }
                else   if(position==8)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",uae);
                    context.startActivity(intent);
                }
                else   if(position==9)
                {
                    Intent intent=new Intent(context, VenueDetail.class);
                    intent.putExtra("url",zim);
                    context.startActivity(intent);
                }



            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count follows country alone, and a null list yields zero rows.
        if(country!=null)
        {
            return country.size();
        } else
            return 0;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder built for one
        // position is not rebound to another.
        return position;
    }




    public class MyViewHolder extends RecyclerView.ViewHolder {


        View mView;
        ImageView img;
        TextView text;

        public MyViewHolder(View v) {
            super (v);
            // mView is the whole row, so the click target spans both the image and the text.
            mView = v;
            img=itemView.findViewById(R.id.imageee);
            text=itemView.findViewById(R.id.titlevenue) ;

        }
    }

}
