/*
 * Callback interface that receives the selected id as a plain int.
 */
package addressnumber;

public interface ChoiceListener {
    void choice(int selectedId);
}
