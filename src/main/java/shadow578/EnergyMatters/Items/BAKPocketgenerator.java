/*
 * Declares an empty class with no fields, methods or behavior.
 */
package shadow578.EnergyMatters.Items;

public class BAKPocketgenerator {
}
