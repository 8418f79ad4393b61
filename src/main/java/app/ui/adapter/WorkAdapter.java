package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnetor.calendar.photoframe2020.Activity.SaveActivityActivity;
import com.valnetor.calendar.photoframe2020.R;

import app.consent.AdStorage;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows saved images from a list of file paths, decoding each file whenever its row is bound.
 * Tapping an image opens SaveActivityActivity with the path passed both as the "file" extra and
 * through the static AdStorage.savedFile, along with an "iswrok" extra set to "true". The paths
 * list is held by reference, so changes the caller makes show up once the adapter is notified.
 */
public class WorkAdapter extends RecyclerView.Adapter {
  public Context context;
  public ArrayList<String> paths;

  public WorkAdapter(Context context, ArrayList<String> paths) {
    this.context = context;
    this.paths = paths;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new WorkViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mywork, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    WorkViewHolder workViewHolder = (WorkViewHolder) holder;
    // ARGB_8888 uses four bytes per pixel and the whole file is decoded without sampling, so a
    // 1000x1000 image takes about 4,000,000 bytes.
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // decodeFile returns null for a missing or unreadable file, and setImageBitmap(null) then
    // leaves the view empty instead of throwing.
    workViewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(paths.get(position), options));
  }

  @Override
  public int getItemCount() {
    return paths.size();
  }

  public class WorkViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public WorkViewHolder(View view) {
      super(view);
      // img_mywork must exist in the mywork layout, or the click listener setup below fails.
      imageView = view.findViewById(R.id.img_mywork);
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(context.getApplicationContext(), SaveActivityActivity.class);
          intent.putExtra("iswrok", "true");
          // The position is read when the click happens, so the path matches the row's current
          // place in paths.
          intent.putExtra("file", paths.get(getAdapterPosition()));
          // The static savedFile is set before the activity starts, so SaveActivityActivity can
          // read it.
          AdStorage.savedFile = new File(paths.get(getAdapterPosition()));
          context.startActivity(intent);
        }
      });
    }
  }
}
