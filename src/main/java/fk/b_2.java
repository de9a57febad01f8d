package fk;

import Kj.i_2;

import gk.f_2;
import gk.g_2;

import java.util.List;

public class b_2 {

    /**
     * Passes when matches reach at least the wanted count, so a wanted count of 0 always passes.
     */
    public static void checkAtLeastNumberOfInvocations(List<gk.b_2> invocations, g_2 wanted, int wantedNumberOfInvocations) {
        List<gk.b_2> foundInvocations = i_2.findInvocations(invocations, wanted);
        int matchingInvocationsCount = foundInvocations.size();
        // Throws before anything is marked, so a failed check leaves nothing verified.
        if (wantedNumberOfInvocations > matchingInvocationsCount) {
            List<f_2> locations = i_2.getAllLocations(foundInvocations);
            throw Fj.a_2.tooLittleActualInvocations(new a_2(wantedNumberOfInvocations, matchingInvocationsCount), wanted, locations);
        }
        // Marks every match found, including any beyond the wanted count.
        Kj.g_2.markVerified(foundInvocations, wanted);
    }

    public static void checkAtLeastNumberOfInvocations(List<gk.b_2> invocations, g_2 wanted, int wantedNumberOfInvocations, dk.a_2 inOrder) {
        List<gk.b_2> unverifiedInvocations = i_2.findAllMatchingUnverifiedChunks(invocations, wanted, inOrder);
        int matchingInvocationsCount = unverifiedInvocations.size();
        if (wantedNumberOfInvocations > matchingInvocationsCount) {
            List<f_2> locations = i_2.getAllLocations(unverifiedInvocations);
            throw Fj.a_2.tooLittleActualInvocationsInOrder(new a_2(wantedNumberOfInvocations, matchingInvocationsCount), wanted, locations);
        }
        // Only the unverified chunks found for inOrder are marked.
        Kj.g_2.markVerifiedInOrder(unverifiedInvocations, wanted, inOrder);
    }
}
