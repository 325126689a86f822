package com.lorsanix.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsanix.base.ApiResult;
import com.lorsanix.db.databasemodel.TeamMemberMaster;
import com.lorsanix.repository.ContactRepository;
import com.lorsanix.repository.TeamMemberRepository;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Repositories are resolved lazily. Results reach the caller through the given callbacks or the
 * exposed LiveData and observable fields.
 */
public final class MembersViewModel extends ViewModel {
	
	// data
	private androidx.databinding.ObservableField<Boolean> loading;
	private MutableLiveData<TeamMemberMaster> selectedMember;
	
	// result objects
	private final MutableLiveData<ApiResult<List<TeamMemberMaster>>> membersResult;
	
	// lazy objects
	private final Lazy teamRepositoryLazy;
	/**
	 * Each lazy runs its factory at most once per view model, on first use.
	 */
	private final Lazy memberRepositoryLazy;
	
	/**
	 * Retrieves team repository
	 * @return team repository
	 */
	private TeamMemberRepository getTeamRepository() {
		return (TeamMemberRepository) this.teamRepositoryLazy.getValue();
	}

	/**
	 * Retrieves instance of member repository
	 * @return Gets instance of member repository
	 */
	private ContactRepository getMemberRepository() {
		return (ContactRepository) this.memberRepositoryLazy.getValue();
	}
	
	/**
	 * Saves the given members
	 * @param members the members
	 * @param onResultCallback  callback
	 */
	public final void saveMembers(List<TeamMemberMaster> members, Function1<? super Boolean, Unit> onResultCallback) {
		this.getTeamRepository().insertTeamMembers(members, new BooleanCallback(onResultCallback));
	}
	
	/**
	 * Saves the selected member: inserts it while its raw id is 0, else updates it
	 * @param onResultCallback  callback
	 */
	public final void saveTeamMember(Function2<? super Boolean, ? super String, Unit> onResultCallback) {
		var member = this.selectedMember.getValue();
		if (member != null) {
			// With no selected member, nothing is saved and the callback is never invoked. Raw id
			// 0 goes to insertMember with a SaveCallback; any other id, such as 42, goes to
			// updateMember with an UpdateCallback.
			if (member.getRawId() == 0L) this.getTeamRepository().addTeamMember(this.selectedMember.getValue(), new SaveCallback(onResultCallback));
			else 
				this.getTeamRepository().updateTeamMember(this.selectedMember.getValue(), new UpdateCallback(onResultCallback));
		}
	}

	/**
	 * Checks the selected member against the stored ones for a duplicate phone or e-mail
	 * @param onResultCallback  callback
	 */
	public final void checkMemberExists(Function2<? super Boolean, ? super Boolean, Unit> onResultCallback) {
		this.getTeamRepository().checkDuplicate(this.selectedMember.getValue(), new BooleanPairCallback(onResultCallback));
	}

	/**
	 * Deletes the given member from the team repository
	 * @param member the member
	 */
	public final void deleteSelectedMember(TeamMemberMaster member) {
		// The selectedMember held here stays unchanged.
		this.getTeamRepository().deleteTeamMember(member);
	}
	
	/**
	 * Fetches all team members
	 * @param onResultCallback  callback
	 */
	public final void observeLoad(Function1<? super Boolean, Unit> onResultCallback) {
		// The callback receives only a Boolean, not the fetched members.
		this.getTeamRepository().refreshTeamMembers(new ResultCallback(onResultCallback));
	}
	
	/**
	 * Loads team members, posting a loading state first
	 */
	public final void loadMembers() {
		Completable.fromCallable(() -> {
			// Loading(true) is stored before the repository is asked, so the loading state comes
			// before any result handed to onMembers.
			this.membersResult.postValue(new ApiResult.Loading<List<TeamMemberMaster>>(true));
			this.getMemberRepository().loadTeamMembers(this::onMembers);
			return Unit.INSTANCE;
		})
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe();
	}
	
	/**
	 * Publishes the loaded members
	 * @param it the result it
	 */
	private Unit onMembers(ApiResult<List<TeamMemberMaster>> it) {
		this.getMembersResult().postValue(it);
		return Unit.INSTANCE;
	}

	/**
	 * Gets the members load result
	 * @return active results
	 */
	public final MutableLiveData<ApiResult<List<TeamMemberMaster>>> getMembersResult() {
		// This returns the mutable holder itself, so callers can also write to it.
		return membersResult;
	}
	
	/**
	 * Observes persisted members
	 * @param onResultCallback  callback
	 */
	public final void observeMembers(Function1<? super LiveData<List<TeamMemberMaster>>, Unit> onResultCallback) {
		this.getTeamRepository().observeTeamMembers(new LiveDataCallback(onResultCallback));
	}

	/**
	 * Retrieves selected member
	 * @return selected member
	 */
	public final MutableLiveData<TeamMemberMaster> getTeamMember() {
		return selectedMember;
	}

	/**
	 * Retrieves loading
	 * @return loading
	 */
	public final androidx.databinding.ObservableField<Boolean> getEditMode() {
		return loading;
	}
	
	/**
	 * Default constructor
	 */
	public MembersViewModel() {
		// Starts as true, so bound views show loading until something sets it otherwise.
		loading = new androidx.databinding.ObservableField<Boolean>(Boolean.valueOf(true));
		teamRepositoryLazy = LazyKt.lazy(TeamRepositoryFactory.INSTANCE);
		memberRepositoryLazy = LazyKt.lazy(MemberRepositoryFactory.INSTANCE);
		selectedMember = new MutableLiveData<TeamMemberMaster>();
		membersResult = new MutableLiveData<ApiResult<List<TeamMemberMaster>>>();
	}
	
}
