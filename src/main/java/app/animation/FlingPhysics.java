package app.animation;

public abstract class FlingPhysics {
   static final float decayFriction = (float)(Math.log(0.78) / Math.log(0.9));

   // 386.0878F is earth gravity in inches per second squared
   static final float decayDistance(float friction, float initialVelocity) {
      // Linear in both arguments: doubling initialVelocity or friction doubles the result, and a
      // negative velocity gives a negative distance.
      return initialVelocity * 386.0878F * 160.0F * friction;
   }
}
