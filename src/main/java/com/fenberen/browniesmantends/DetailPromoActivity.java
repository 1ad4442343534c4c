/*
 * Shows one promotion passed in as a parcelable Reward. start puts the Reward in the intent under
 * ARG_REWARD, and onCreate reads it back to fill the collapsing title, banner image, text and
 * start/end dates. The home item closes the screen.
 */
package com.fenberen.browniesmantends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenberen.browniesmantends.network.RestController;
import com.fenberen.browniesmantends.object.Reward;
import com.fenberen.browniesmantends.widget.TextLeftIconWidget;
import com.squareup.picasso.Picasso;

/**
 * Detail Promo Screen
 *
 */
public class DetailPromoActivity extends BaseActivity {

    /**
     * The key is built from the class name, so it does not collide with other extras.
     */
    private static final String ARG_REWARD = DetailPromoActivity.class.getSimpleName() + ".RewardData";
    @Bind(R.id.toolbar_flexible_space_with_image)
    Toolbar mToolbar;
    @Bind(R.id.imgDetailMenu)
    ImageView mImgDetailMenu;
    @Bind(R.id.tvpromotext) TextLeftIconWidget tvpromotext;
    @Bind(R.id.tvpromostart) TextLeftIconWidget tvpromostart;
    @Bind(R.id.tvpromoend) TextLeftIconWidget tvpromoend;


    Reward mReward;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detail_promo);
        ButterKnife.bind(this);
        // Must come after binding, since mToolbar is only set by ButterKnife.bind.
        setupToolbar(mToolbar);

        // Precondition: the intent must carry ARG_REWARD, as start guarantees, because mReward is
        // used unconditionally below.
        mReward = getIntent().getParcelableExtra(ARG_REWARD);
        initCollapseToolbar();

        // The reward's image file name is appended to the promo upload path. Picasso resizes the
        // image to the image dimension resources and crops it from the centre.
        String url = RestController.getBaseUrl()+"upload/promo/"+mReward.getReward_image();
        Context context = mImgDetailMenu.getContext();
        Picasso.with(context).load(url).resizeDimen(R.dimen.image_width, R.dimen.image_height).centerCrop().into(mImgDetailMenu);

        tvpromotext.setText(mReward.getReward_text());
        // Dates are shown exactly as Reward supplies them, after the labels.
        tvpromostart.setText("Mulai : "+mReward.getReward_start());
        tvpromoend.setText("Berakhir : "+mReward.getReward_end());


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void initCollapseToolbar(){

        final CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle("Nomor : "+mReward.getReward_id());
    }

    public static void start(Context context, Reward reward){
        Intent mIntent = new Intent(context, DetailPromoActivity.class);
        mIntent.putExtra(ARG_REWARD, reward);
        context.startActivity(mIntent);
    }

}
