/*
 * Answers unstubbed calls on a deep-stubs mock with a child mock of the method's generic return
 * type, so chained calls keep returning mocks. answer resolves the return type from the parent
 * mock's type to mock, and types the mock maker rejects fall back to ReturnsEmptyValues. Otherwise
 * answerFromStubs reuses a matching stubbing, or creates the child, registers it as a fixed answer
 * on the parent's invocation container and returns it, so repeated matching calls give the same
 * child. Each child's default answer carries the resolved type token, so its own return types
 * resolve from it.
 */
package mock.answers;

import java.io.IOException;
import java.io.Serializable;

import core.MockitoCore;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.mock.MockCreationSettings;
import org.mockito.MockSettings;
import org.mockito.Mockito;
import org.mockito.internal.util.reflection.GenericMetadataSupport;
import org.mockito.internal.creation.settings.CreationSettings;
import org.mockito.stubbing.Answer;
import org.mockito.stubbing.Stubbing;
import stubs.InvocationContainerImpl;
import stubs.StubbedInvocationMatcher;
import org.mockito.internal.util.MockUtil;

@SuppressWarnings("unchecked")
public class ReturnsDeepStubsAnswer implements Answer, Serializable {

    private static final long serialVersionUID = -7105341425736035847L;

    private Object answerFromStubs(InvocationOnMock invocation, GenericMetadataSupport typeToken) throws Throwable {
        final InvocationContainerImpl invocationContainer = MockUtil
                .getInvocationContainer( invocation.getMock() );

        for ( final Stubbing stubbedInvocation : invocationContainer.getStubbedInvocations() ) {
            // The first stored stubbing matching getInvocationForStubbing wins, and that includes
            // child mocks registered by earlier calls.
            if ( invocationContainer.getInvocationForStubbing().matches( stubbedInvocation.getInvocation()) ) {
                return stubbedInvocation.answer( invocation );
            }
        }

        final Object deepStub = createMock(
                typeToken,
                invocation.getMock()
        );

        final StubbedInvocationMatcher stubbing = addStubAnswer(
                deepStub,
                invocationContainer);

        // the newly added deep stub counts as used right away
        stubbing.markStubUsed(stubbing.getInvocation());

        return stubbing.answer(invocation);
    }

    private static ReturnsEmptyValues deepStubsAnswer() {
        return Singletons.deepStubsInstance;
    }

    private static MockitoCore mockMaker() {
        return Singletons.mockMakerInstance;
    }

    private Object createMock(final GenericMetadataSupport typeToken, final Object mock ) {
        MockCreationSettings mockSettings = MockUtil.getMockSettings(mock);
        return mockMaker().mock(typeToken.rawType(), mockSettingsFor(typeToken, mockSettings) );
    }

    private MockSettings applySerializable(MockSettings mockSettings, MockCreationSettings creationSettings) {
        return mockSettings.serializable(creationSettings.getSerializableMode());
    }

    private StubbedInvocationMatcher addStubAnswer(final Object deepStub, final InvocationContainerImpl invocationContainer) {
        // The child is wrapped in a ValueAnswer, so the stored stubbing returns that same instance
        // each time it matches.
        return invocationContainer.addAnswer(new ValueAnswer(deepStub), false);
    }

    private ReturnsDeepStubsAnswer deepStubsDefault(GenericMetadataSupport typeToken) {
        return new DeepStubsSerializableAnswer( typeToken );
    }

    /**
     * Copies the parent's serializable mode and adds the token's raw extra interfaces when it has
     * any. It then sets a new DeepStubsSerializableAnswer bound to this token as the default
     * answer.
     */
    private MockSettings mockSettingsFor(GenericMetadataSupport typeToken, MockCreationSettings mockSettings) {
        return (applySerializable(
                typeToken.hasRawExtraInterfaces() ?
                        Mockito.withSettings().extraInterfaces(typeToken.rawExtraInterfaces())
                        : Mockito.withSettings()
                ,mockSettings)).defaultAnswer( deepStubsDefault(typeToken) );
    }

    protected GenericMetadataSupport resolveTypeToMock(final Object mock ) {
        CreationSettings mockSettings = (CreationSettings) MockUtil.getMockHandler(mock).getMockSettings();
        return GenericMetadataSupport.inferFrom(mockSettings.getTypeToMock());
    }

    @Override
    public Object answer(InvocationOnMock invocation) throws Throwable {
        GenericMetadataSupport type = resolveTypeToMock(invocation.getMock()).resolveGenericReturnType(invocation.getMethod());
        Class<?> rawType = type.rawType();

        // Types the mock maker rejects get a plain value from ReturnsEmptyValues instead of a
        // child mock.
        if (!mockMaker().isTypeMockable(rawType)) {
            return deepStubsAnswer().returnValueFor(rawType);
        }

        return answerFromStubs(invocation, type);
    }

    /**
     * Returns the captured value for every invocation, whatever the arguments, and is Serializable
     * like the answers that store it.
     */
    private static class ValueAnswer implements Answer, Serializable {

        private final Object value;

        ValueAnswer(Object value) {
            this.value = value;
        }

        @Override
        public Object answer(InvocationOnMock invocation) throws Throwable {
            return value;
        }
    }

    // holder for the shared instances
    private abstract static class Singletons {

        /**
         * Both instances are created when Singletons is first initialized, on the first call to
         * mockMaker or deepStubsAnswer, and every answer shares them.
         */
        private static final MockitoCore mockMakerInstance = new MockitoCore();
        private static final ReturnsEmptyValues deepStubsInstance = new ReturnsEmptyValues();
    }

    private static class DeepStubsSerializableAnswer extends ReturnsDeepStubsAnswer
            implements Serializable {

        private final GenericMetadataSupport typeToken;

        public DeepStubsSerializableAnswer(GenericMetadataSupport typeToken) {
            this.typeToken = typeToken;
        }

        /**
         * Returns the token fixed at creation instead of reading the child's settings, whose type
         * to mock is only the raw class.
         */
        @Override
        protected GenericMetadataSupport resolveTypeToMock(Object mock) {
            return typeToken;
        }

        /**
         * On serialization this answer is replaced by Mockito.RETURNS_DEEP_STUBS, so the type
         * token is not written out.
         */
        private Object writeReplace() throws IOException {
            return Mockito.RETURNS_DEEP_STUBS;
        }
    }
}
