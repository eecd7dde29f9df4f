/*
 * Plain container of public provider slots, five SourceProvider and eleven ValueProvider fields,
 * with no methods of its own beyond what the ProviderContainer type requires.
 */
package unnamed;

public final class ConfigStateHolder implements ProviderContainer {
    public SourceProvider sourceOne;
    public ValueProvider valueOne;
    public SourceProvider sourceTwo;
    public ValueProvider valueTwo;
    public SourceProvider sourceThree;
    public ValueProvider valueThree;
    public SourceProvider sourceFour;
    public ValueProvider valueFour;
    public SourceProvider sourceFive;
    public ValueProvider valueFive;
    public ValueProvider valueSix;
    public ValueProvider valueSeven;
    public ValueProvider valueEight;
    public ValueProvider valueNine;
    public ValueProvider valueTen;
    public ValueProvider valueEleven;
}
