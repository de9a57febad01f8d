package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res2.LayoutIds;
import app.res2.ViewIds;

// 선택된 이미지 항목 바인딩 클래스
public final class SelectedImageItemBinding implements ViewBinding {

  private final ConstraintLayout rootView;
  // 루트 레이아웃

  // 이미지 제거 아이콘
  public final ImageView ivRemoveImage;

  // 선택된 이미지 뷰
  public final ShapeableImageView ivSelectedImage;

  // 선택된 이미지 바인딩 생성자
  private SelectedImageItemBinding(ConstraintLayout rootView, ImageView ivRemoveImage,
      ShapeableImageView ivSelectedImage) {
    this.rootView = rootView; // 루트 레이아웃 초기화
    this.ivRemoveImage = ivRemoveImage; // 이미지 제거 아이콘 초기화
    this.ivSelectedImage = ivSelectedImage; // 선택된 이미지 초기화
  }

  // 루트 레이아웃 반환
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // 뷰 바인딩을 생성
  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  // 뷰 바인딩을 생성
  @NonNull
  public static SelectedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item's own root rather than the parent.
    // Attaching is done below by hand.
    View root = inflater.inflate(LayoutIds.item_store_review_selected_image, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  // 기존 뷰를 바인딩
  @NonNull
  public static SelectedImageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check. On a break, id therefore names the first
    // view that was not found.
    missingId: {
      id = ViewIds.ivRemoveImage; // 이미지 제거 아이콘 ID
      ImageView ivRemoveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId; // 이미지 제거 아이콘 없음
      }

      id = ViewIds.ivSelectedImage; // 선택된 이미지 ID
      ShapeableImageView ivSelectedImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedImage == null) {
        break missingId; // 선택된 이미지 없음
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectedImageItemBinding((ConstraintLayout) rootView, ivRemoveImage,
          ivSelectedImage); // 바인딩 생성
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name of that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
