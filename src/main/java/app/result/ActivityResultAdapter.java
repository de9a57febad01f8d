package app.result;

import android.content.Intent;

import e5.n_2;

/**
 * Passes the request code fixed at construction, the result code and the intent to H5.k_2.b, with
 * null as the second argument, and returns whatever it reports.
 */
public final class ActivityResultAdapter implements u5.e_2.a_2 {

    public final int requestCode;

    public ActivityResultAdapter(int requestCode, n_2 callback) {
        this.requestCode = requestCode;
    }

    @Override
    public final boolean onActivityResult(int resultCode, Intent data) {
        return H5.k_2.b(this.requestCode, null, resultCode, data);
    }
}
