/*
 * Immutable descriptor of a serialized type built from a DescriptorBuilder. It copies the
 * builder's element names, descriptors and annotations into arrays indexed by element position,
 * and it builds a name-to-index map for lookups. hashCode reads its value through a LazyProvider.
 * Equality compares the serial name, the type-parameter descriptors, the element count, and each
 * element descriptor's serial name and kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SerialDescriptorImpl implements SerialDescriptor, CachedNames {

    public final String serialName;

    public final Registry kind;

    public final int elementsCount;

    public final SerialDescriptor[] elementDescriptors;

    public final HashSet serialNames;

    public final String[] elementNames;

    public final List[] elementAnnotations;

    public final Map nameToIndex;

    public final SerialDescriptor[] typeParameterDescriptors;

    public final LazyProvider hashCodeHolder;

    /**
     * The per-index getters read the arrays built here, whose lengths come from the builder's
     * lists; elementsCount is stored exactly as passed in.
     */
    public SerialDescriptorImpl(String serialName, Registry kind, int elementsCount, List typeParameters, DescriptorBuilder builder) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        ArrayList names = builder.elementNames;
        // The set is sized through mapCapacity from the name count, and a repeated name collapses
        // into a single entry.
        HashSet nameSet = new HashSet(UserSorter.mapCapacity(CollectionUtils.collectionSizeOrDefault(names, 12)));
        CollectionConversions.toCollection(names, nameSet);
        this.serialNames = nameSet;

        this.elementNames = (String[]) names.toArray(new String[0]);

        this.elementDescriptors = ToastUtils.toDescriptorArray(builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        CollectionConversions.toBooleanArray(builder.elementOptionality);

        // Pairs each element name with its position and turns the pairs into nameToIndex; for
        // example, names [id, name] give id→0 and name→1.
        IndexingIterable indexedNames = new IndexingIterable(new SwitchCallable(this.elementNames, (byte) 2), (byte) 0);
        ArrayList nameIndexPairs = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexedNames, 10));
        Iterator it = indexedNames.iterator();
        // The loop ends when the wrapped source iterator runs out, checked on the iterator's
        // source directly.
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedItem item = (IndexedItem) indexingIterator.next();
            Object name = item.value;
            Integer index = item.index;
            nameIndexPairs.add(new KeyValuePair(name, index));
        }
        this.nameToIndex = UserSorter.toMap(nameIndexPairs);
        this.typeParameterDescriptors = ToastUtils.toDescriptorArray(typeParameters);
        // The calculator gets this descriptor, and hashCode takes its result from the holder.
        SwitchCallable hashCodeCalculator = new SwitchCallable(this, (byte) 28);
        this.hashCodeHolder = new LazyProvider(hashCodeCalculator);
    }

    @Override
    public final int getElementIndex(String name) {
        // An unknown name yields -3 rather than an exception.
        Integer index = (Integer) this.nameToIndex.get(name);
        if (index != null) {
            return index;
        }
        return -3;
    }

    @Override
    public final Set getSerialNames() {
        return this.serialNames;
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Registry getKind() {
        return this.kind;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    /**
     * index must be within the array, or an ArrayIndexOutOfBoundsException is thrown; the two
     * getters below follow the same rule.
     */
    @Override
    public final String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    /**
     * Equal when obj is this same instance, or when it is another SerialDescriptorImpl with the
     * same serial name, equal type-parameter arrays, the same element count, and element
     * descriptors whose serial names and kinds match position by position. Element names and
     * annotations are not compared, so two descriptors that differ only in an element's name are
     * equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialDescriptorImpl) {
                SerialDescriptor other = (SerialDescriptor) obj;
                String otherName = other.getSerialName();
                if (this.serialName.equals(otherName)) {
                    SerialDescriptorImpl otherImpl = (SerialDescriptorImpl) obj;
                    if (Arrays.equals(this.typeParameterDescriptors, otherImpl.typeParameterDescriptors)) {
                        int otherCount = other.getElementsCount();
                        int count = this.elementsCount;
                        if (count == otherCount) {
                            for (int index = 0; index < count; index++) {
                                SerialDescriptor[] descriptors = this.elementDescriptors;
                                if (!CommonUtils.areEqual(descriptors[index].getSerialName(), other.getElementDescriptor(index).getSerialName())
                                        || !CommonUtils.areEqual(descriptors[index].getKind(), other.getElementDescriptor(index).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeHolder.getValue()).intValue();
    }

    @Override
    public final List getAnnotations() {
        // Always returns the shared empty list; this descriptor keeps no type-level annotations.
        return EmptyLists.INSTANCE;
    }

    @Override
    public final String toString() {
        return DescriptorUtils.toStringImpl(this);
    }
}
